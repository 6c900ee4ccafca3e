/**
 * Repeatedly scans the players on the loaded map for anyone named in HuyenVuNinja.reviveList who
 * has a nonzero position and hp at or below zero, and revives them. Targets within 75 units are
 * revived in place. Farther ones are reached by moving to 5 units above them, reviving, and then
 * returning to homeX/homeY. Each pass costs 3 s after the map reload, 100 ms per player per listed
 * name, and 1 s more, so 10 players and 2 names take about 6 s before any revive delays.
 */
public class AutoReviveThread extends Thread {

    public static boolean running = false;
    public static AutoReviveThread worker;
    public static int posX = 0;
    public static int posY = 0;
    public static int homeX = 0;
    public static int homeY = 0;
    public static long last = 0;
    public static long total = 0;
    public static HuyenVuNinja ninja = new HuyenVuNinja();

    /**
     * The squares are computed in int before widening, so each axis gap must stay under 46341 for
     * the result to be exact; for example, (0,0) to (3,4) gives 5.0.
     */
    public static double distance(int xa, int ya, int xb, int yb) {
        return Math.sqrt((xa - xb) * (xa - xb) + (ya - yb) * (ya - yb));
    }

    @Override
    public void run() {
        // Stops once running is cleared or another thread has been installed as worker, so
        // replacing worker retires this loop after its current pass.
        while (running && worker == this) {
            reviveAllies();
            Sleep(500);
        }
    }

    public static void Sleep(long delay) {
        try {
            Thread.sleep(delay);
        } catch (Exception e) {
        }
    }

    public static void reviveAllies() {
        // Reloads the map using the current map id and entity-manager index, and waits 3 s before
        // EntityManager.players is read.
        GameController.getInstance().loadMap(MapIds.mapId, EntityManager.instance.mapIndex);
        Sleep(3000);
        int i = 0;
        do {
            if (i >= EntityManager.players.size()) {
                break;
            }
            Player player = (Player) EntityManager.players.elementAt(i);
            // Every player is compared against every listed name, so a name listed twice is
            // checked twice for the same player.
            for (int j = 0; j < HuyenVuNinja.reviveList.size(); j++) {
                String name = (String) HuyenVuNinja.reviveList.elementAt(j);
                // Attempt to revive a dead player in the list
                if (player.x != 0 && player.y != 0
                        && player.name.equals(name)
                        && player.hp <= 0) {
                    // If within range, revive directly
                    if (distance(Player.current().x, Player.current().y, player.x, player.y) <= 75.0) {
                        GameController.getInstance().revive(player.id);
                        GameController.getInstance().chat(HuyenVuNinja.chatPrefix[0] + "Hồi sinh tự động " + name);
                    } else {
                        // Otherwise, move near, then revive, then move back
                        GameCore.move(player.x, player.y - 5);
                        GameController.getInstance().refresh();
                        Sleep(500);
                        GameController.getInstance().revive(player.id);
                        Sleep(500);
                        // Goes back to the spot saved when the feature was toggled, not to where
                        // the player stood before this detour.
                        GameCore.move(AutoReviveThread.homeX, AutoReviveThread.homeY);
                        GameController.getInstance().refresh();
                        GameController.getInstance().chat(HuyenVuNinja.chatPrefix[0] + "Hồi sinh tự động " + name);
                    }
                }
                // The 100 ms pause runs for every name checked, whether it matched or not.
                Sleep(100);
            }
            i++;
        } while (true);

        Sleep(500);
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
