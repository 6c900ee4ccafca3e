// Stand-in for the game client, which is not part of this project.
// There is no game server: each request the client would send is printed.
public class GameController {

    private static final GameController instance = new GameController();

    public static GameController getInstance() {
        return instance;
    }

    public void attack(TargetList monsters, TargetList players, int type) {
        System.out.println("attack " + monsters + " " + players + " " + type);
    }

    public void loadMap(int mapId, int index) {
        System.out.println("loadMap " + mapId + " " + index);
    }

    public void revive(int id) {
        System.out.println("revive " + id);
    }

    public void chat(String text) {
        System.out.println("chat " + text);
    }

    public void refresh() {
        System.out.println("refresh");
    }
}
