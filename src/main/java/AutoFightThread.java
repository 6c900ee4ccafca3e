/**
 * While running is set and this instance is still the registered worker, calls adjust(-5) on the
 * main screen's panel every 50 ms, but only while the current player's hp is above zero.
 */
public final class AutoFightThread extends Thread {

    public static boolean running = false;
    public static AutoFightThread worker;

    @Override
    public void run() {
        do {
            if (!running || worker != this) {
                break;
            }
            // Only act while the player is alive (hp > 0)
            if (Player.current().hp > 0) {
                GameScreens.mainScreen.panel.adjust(-5);
            }
            try {
                Thread.sleep(50L);
            } catch (Exception e) {
            }
        } while (true);
    }
}
