/**
 * Cycles through zones startZone to lastZone inclusive, switching once per second while the player
 * is alive and has no living monster target. After lastZone it wraps back, so start 2 and end 4
 * gives 2, 3, 4, 2, and so on. It ends when running is cleared or a newer worker replaces this
 * one.
 */
public class AutoZoneThread extends Thread {

    public static boolean running = false;
    public static AutoZoneThread worker;
    public static int currentZone = 0;
    public static int lastZone = 0;
    public static int startZone = 0;

    @Override
    public void run() {
        do {
            if (!running || worker != this) {
                break;
            }

            // Only proceed if alive and no alive monster target
            if (Player.current().hp != 0 && (Player.current().monsterTarget == null || Player.current().monsterTarget.hp <= 0)) {
                // If we've reached the end, wrap around to the start
                if (currentZone > lastZone) {
                    currentZone = startZone;
                }
                // Move to current zone
                GameCore.chuyenKhu(currentZone);
                // Advance to next zone for subsequent iteration
                currentZone++;
            }
            Sleep(1000L);
        } while (true);
    }

    public static void Sleep(long delay) {
        try {
            Thread.sleep(delay);
        } catch (Exception e) {
        }
    }
}
