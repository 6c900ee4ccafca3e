// Stand-in for the game client, which is not part of this project.
public class Monster {

    public int hp;
}
