// Stand-in for the game client, which is not part of this project.
public class NotificationManager {

    private static final NotificationManager instance = new NotificationManager();

    public static NotificationManager get() {
        return instance;
    }

    public void show(String title, String from, String text) {
        System.out.println("show " + title + " " + from + " " + text);
    }
}
