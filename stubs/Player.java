// Stand-in for the game client, which is not part of this project.
public class Player {

    private static final Player me = new Player(0, null, 0, 0);

    public int id;
    public String name;
    public int x;
    public int y;
    public int hp;
    public Player playerTarget;
    public Monster monsterTarget;

    public Player(int id, String name, int x, int y) {
        this.id = id;
        this.name = name;
        this.x = x;
        this.y = y;
    }

    public static Player current() {
        return me;
    }

    public String toString() {
        return name;
    }
}
