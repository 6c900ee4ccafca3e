// Stand-in for the game client, which is not part of this project.
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Seeds the local player and two others, targets the first, shows the main screen, and starts the
 * loop once.
 */
public class GameMidlet extends MIDlet {

    public static GameMidlet midlet;
    static GameLoop loop;

    protected void startApp() {
        midlet = this;
        Player me = Player.current();
        me.id = 1;
        me.name = "ninja";
        me.x = 100;
        me.y = 100;
        me.hp = 500;
        EntityManager.players.addElement(new Player(2, "gan", 150, 100));
        EntityManager.players.addElement(new Player(3, "xa", 400, 300));
        me.playerTarget = (Player) EntityManager.players.elementAt(0);
        GameScreens.mainScreen = new MainScreen();
        Display.getDisplay(this).setCurrent(GameScreens.mainScreen);
        if (loop == null) {
            loop = new GameLoop();
            loop.start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
