// Stand-in for the game client, which is not part of this project.
public class GameCore {

    public static boolean TuDanh;
    public static int hackGiay;
    public static long lastTime;

    public static void move(int x, int y) {
        Player.current().x = x;
        Player.current().y = y;
        System.out.println("move " + x + " " + y);
    }

    public static void chuyenKhu(int zone) {
        System.out.println("chuyenKhu " + zone);
    }
}
