// Stand-in for the game client, which is not part of this project.
public class ChatConfig {

    public static int chatChannel;
}
