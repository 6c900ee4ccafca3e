// Stand-in for the game client, which is not part of this project.
// The game's key handler: only counts the key presses.
public class Panel {

    public int presses;

    public void adjust(int key) {
        presses++;
    }
}
