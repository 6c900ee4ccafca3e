// Stand-in for the game client, which is not part of this project.
public class MessageSender {

    public static void send(String text, int type, int channel) {
        System.out.println("send " + type + " " + channel + " " + text);
    }
}
