import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Menu đánh chuyển khu (dck). Cho phép đặt khu bắt đầu và khu kết thúc.
 */
public class ZoneMenuForm extends Form implements CommandListener {

    // Ô nhập khu bắt đầu
    public TextField tf1;
    public TextField tf2;

    public static int menuFlagA = 0;
    public static int menuFlagB = 0;

    // Nút đồng ý
    public Command okCommand;

    // Constructor
    public ZoneMenuForm() {
        super("Menu đánh chuyển khu");

        tf1 = new TextField("Khu bắt đầu", "0", 9, 0);
        super.append(tf1);

        tf2 = new TextField("Khu kết thúc", "25", 9, 0);
        super.append(tf2);

        okCommand = new Command("OK", 4, 1);
        super.addCommand(okCommand);

        super.setCommandListener(this);
    }

    // Sự kiện nút bấm
    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            // Gán giá trị khu cho auto zone
            try {
                AutoZoneThread.startZone = AutoZoneThread.currentZone = Integer.parseInt(tf1.getString());
                AutoZoneThread.lastZone = Integer.parseInt(tf2.getString());
                Display.getDisplay(GameMidlet.midlet).setCurrent(GameScreens.mainScreen);
            } catch (NumberFormatException e) {
            }
        }
    }
}
