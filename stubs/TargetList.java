// Stand-in for the game client, which is not part of this project.
import java.util.Vector;

public class TargetList extends Vector {
}
