/*
 * Builds a form with two text fields that default to 0 and 25 plus an OK command, and handles OK
 * itself. On OK it parses both fields, sets AutoZoneThread's start, current and last zones, and
 * returns to the main screen. If either field is not an integer, the form stays up. If only the
 * end field fails, start and current have already changed.
 */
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
    public TextField startZoneField;
    public TextField endZoneField;

    public static int menuFlagA = 0;
    public static int menuFlagB = 0;

    // Nút đồng ý
    public Command okCommand;

    // Constructor
    public ZoneMenuForm() {
        super("Menu đánh chuyển khu");

        // TextField.ANY accepts any text, so input that is not a number is only caught when OK
        // parses it.
        startZoneField = new TextField("Khu bắt đầu", "0", 9, TextField.ANY);
        super.append(startZoneField);

        endZoneField = new TextField("Khu kết thúc", "25", 9, TextField.ANY);
        super.append(endZoneField);

        okCommand = new Command("OK", Command.OK, 1);
        super.addCommand(okCommand);

        super.setCommandListener(this);
    }

    // Sự kiện nút bấm
    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            // Gán giá trị khu cho auto zone
            try {
                AutoZoneThread.startZone = AutoZoneThread.currentZone = Integer.parseInt(startZoneField.getString());
                AutoZoneThread.lastZone = Integer.parseInt(endZoneField.getString());
                Display.getDisplay(GameMidlet.midlet).setCurrent(GameScreens.mainScreen);
            } catch (NumberFormatException e) {
            }
        }
    }
}
