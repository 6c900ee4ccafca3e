// Stand-in for the game client, which is not part of this project.
import java.util.Vector;

public class EntityManager {

    public static EntityManager instance = new EntityManager();
    public static Vector players = new Vector();
    public int mapIndex;
}
