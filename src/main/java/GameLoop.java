/**
 * Runs forever, every 100 ms copying GameCore.hackGiay into its own field and calling
 * HuyenVuNinja.auto, which sends the periodic message once it is due.
 */
public class GameLoop extends Thread {

    public static long speed = 40L;
    public static int hackGiay = 0;
    public static int statusA = 0;
    public static int statusB = 0;
    public static DataHelper resources = new DataHelper();

    @Override
    public void run() {
        while (true) {
            hackGiay = GameCore.hackGiay;
            HuyenVuNinja.auto();
            try {
                Thread.sleep(100L);
            } catch (Exception exception) {
            }
        }
    }

    public static void Destroy() {
        GameMidlet.midlet.notifyDestroyed();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
