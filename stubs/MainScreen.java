// Stand-in for the game client, which is not part of this project.
// The main screen: the chat box and the game menu.
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public class MainScreen extends TextBox implements CommandListener {

    public Panel panel = new Panel();
    public Command send = new Command("Gửi", Command.OK, 1);
    public Command tuDanh = new Command("Tự đánh", Command.SCREEN, 2);
    public Command exit = new Command("Thoát", Command.EXIT, 3);

    public MainScreen() {
        super("Chat", "", 100, 0);
        addCommand(send);
        addCommand(tuDanh);
        addCommand(exit);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == send) {
            HuyenVuNinja.handleCommand(getString());
            setString("");
        } else if (c == tuDanh) {
            GameCore.TuDanh = !GameCore.TuDanh;
            if (GameCore.TuDanh) {
                new AutoAttackThread().start();
            }
        } else if (c == exit) {
            GameLoop.Destroy();
        }
    }
}
