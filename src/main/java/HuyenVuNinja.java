/*
 * Maps short chat commands to actions: add and rhs edit the name list read by the revive thread;
 * hsx, atd and on toggle the revive, fight and zone threads; and dck opens the zone-range form.
 * Each toggle installs a fresh worker, flips the shared running flag and starts the worker, so any
 * older loop fails its worker check and exits. auto is polled by GameLoop and sends the stored
 * greeting to chat and as a notification at most once per 30 minutes.
 */
import java.util.Vector;

import javax.microedition.lcdui.Display;

public class HuyenVuNinja {

    public static String[] chatPrefix = new String[]{"[lamphong]", ""};
    public static String greeting = "LamPhong chúc các bạn chơi game vui vẻ! Cảm ơn các bạn đã sử dụng bản mod của tôi!";
    public static String greetingSender = "LamPhong";
    public static Vector reviveList = new Vector();
    public static int counterI = 0;
    public static int counterJ = 0;

    /**
     * Matching ignores case and every test runs, but any string matches at most one command; add
     * does nothing when no player is targeted.
     */
    public static void handleCommand(String command) {
        if (command.toLowerCase().equals("add") && Player.current().playerTarget != null) {
            addReviveTarget(Player.current().playerTarget.name);
        }
        if (command.toLowerCase().equals("rhs")) {
            clearReviveList();
        }
        if (command.toLowerCase().equals("hsx")) {
            toggleAutoRevive();
        }
        if (command.toLowerCase().equals("atd")) {
            toggleAutoFight();
        }
        if (command.toLowerCase().equals("dck")) {
            openZoneMenu();
        }
        if (command.toLowerCase().equals("on")) {
            toggleAutoZone();
        }
    }

    // Remove all revive targets
    public static void clearReviveList() {
        reviveList.removeAllElements();
        GameController.getInstance().chat(chatPrefix[0] + "Đã xóa hết danh sách hồi sinh!");
    }

    // Add a player to the auto-revive list
    public static void addReviveTarget(String name) {
        // Duplicates are not filtered, so adding the same target twice makes the revive thread
        // check that name twice per player.
        reviveList.addElement(name);
        GameController.getInstance().chat(chatPrefix[0] + "Đã thêm " + name + " vào danh sách hồi sinh!");
    }

    // Toggle Auto Revive thread
    public static void toggleAutoRevive() {
        // Store current position (for movement after revive)
        AutoReviveThread.homeX = Player.current().x;
        AutoReviveThread.homeY = Player.current().y;

        // Home is saved before this check, so a refused toggle on an empty list still overwrites
        // homeX/homeY.
        if (reviveList.size() == 0) {
            GameController.getInstance().chat(chatPrefix[0] + "Danh sách hồi sinh rỗng!!");
            return;
        }

        AutoReviveThread.worker = new AutoReviveThread();
        AutoReviveThread.running = !AutoReviveThread.running;
        if (AutoReviveThread.running) {
            GameController.getInstance().chat(chatPrefix[0] + "Auto hồi sinh xa bật");
        } else {
            GameController.getInstance().chat(chatPrefix[0] + "Auto hồi sinh xa tắt");
        }
        // The thread starts even when the flag was just turned off; it then exits at its first
        // check.
        new Thread(AutoReviveThread.worker).start();
    }

    // Toggle Auto Attack
    public static void toggleAutoFight() {
        AutoFightThread.worker = new AutoFightThread();
        AutoFightThread.running = !AutoFightThread.running;
        if (AutoFightThread.running) {
            GameController.getInstance().chat(chatPrefix[0] + "Auto đánh bật");
        } else {
            GameController.getInstance().chat(chatPrefix[0] + "Auto đánh tắt");
        }
        new Thread(AutoFightThread.worker).start();
    }

    // Open zone settings menu
    public static void openZoneMenu() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(new ZoneMenuForm());
    }

    // Toggle Auto Zone cycling
    public static void toggleAutoZone() {
        AutoZoneThread.worker = new AutoZoneThread();
        AutoZoneThread.running = !AutoZoneThread.running;
        if (AutoZoneThread.running) {
            GameController.getInstance().chat(chatPrefix[0] + "Auto đánh chuyển khu bật");
        } else {
            GameController.getInstance().chat(chatPrefix[0] + "Auto đánh chuyển khu tắt");
        }
        new Thread(AutoZoneThread.worker).start();
    }

    // Periodic notification (every 30 minutes)
    public static void auto() {
        // Fires only when the player has a name and more than 1,800,000 ms have passed since
        // GameCore.lastTime; resetting lastTime afterwards spaces out later sends.
        if (GameLoop.currentTime() - GameCore.lastTime > 30 * 60 * 1000L && Player.current().name != null) {
            MessageSender.send(greeting, 810, ChatConfig.chatChannel);
            NotificationManager.get().show(TextResources.titles[0], greetingSender, greeting);
            GameCore.lastTime = GameLoop.currentTime();
        }
    }
}
