/*
 * Runs the game inside the microemu headless runner, sends chat commands through its main screen,
 * and checks the results. Each request the stubs would send goes to standard output, which is
 * captured in out. The tests then assert on that printed log and on the game's static fields. All
 * tests share one running game and its background threads, so reset restores the shared state
 * before each test. The sleeps give those threads time to act.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the game as its start does and sends the chat commands from its main screen. */
public class ModTest {

    /**
     * Becomes System.out in startGame, so every line the stubs print about a request collects
     * here.
     */
    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The single Player that Player.current() returns; startApp gives it id 1, the name ninja and
     * position 100,100.
     */
    static Player me;

    @BeforeClass
    public static void startGame() throws Exception {
        // Set before the emulator starts, so AWT can run without a display.
        System.setProperty("java.awt.headless", "true");
        // Autoflush is on, so lines show up in out at once. UTF-8 matches printed(), so the
        // Vietnamese text compares exactly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Loading the MIDlet with the system class loader means its static fields are the same
        // ones this class reads and writes. The option "--rms memory" keeps record stores in
        // memory.
        org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory", "GameMidlet"});
        // Read after main returns, once startApp has filled in the player.
        me = Player.current();
    }

    @Before
    public void reset() {
        // The revive list is static and would otherwise carry entries from one test into the next.
        HuyenVuNinja.reviveList.removeAllElements();
        me.hp = 500;
        me.monsterTarget = null;
        out.reset();
    }

    /**
     * Types the text into the chat box and fires its send command as a key press would. The main
     * screen passes the text to HuyenVuNinja.handleCommand and then empties the box.
     */
    static void say(String text) {
        GameScreens.mainScreen.setString(text);
        GameScreens.mainScreen.commandAction(GameScreens.mainScreen.send, GameScreens.mainScreen);
    }

    static String printed() throws Exception {
        return out.toString("UTF-8");
    }

    /**
     * The text is a regex. A limit of -1 keeps trailing empty strings, so a match at the very end
     * still counts: splitting "x revive 3" on "revive 3" gives two pieces, so the count is 1.
     */
    static int count(String text) throws Exception {
        return printed().split(text, -1).length - 1;
    }

    @Test
    public void addAndClearReviveList() throws Exception {
        // The player target is gan, the first player added by startApp.
        say("add");
        assertEquals("[gan]", HuyenVuNinja.reviveList.toString());
        assertTrue(printed().contains("chat [lamphong]Đã thêm gan vào danh sách hồi sinh!"));
        say("RHS");
        assertTrue(HuyenVuNinja.reviveList.isEmpty());
        me.playerTarget = null;
        say("add");
        // Restores the target for the later tests, which expect gan.
        me.playerTarget = (Player) EntityManager.players.elementAt(0);
        assertTrue(HuyenVuNinja.reviveList.isEmpty());
    }

    @Test
    public void autoReviveNearAndFar() throws Exception {
        // With an empty list, hsx only reports this and starts no revive thread.
        say("hsx");
        assertTrue(printed().contains("Danh sách hồi sinh rỗng!!"));
        assertFalse(AutoReviveThread.running);

        // Player song has hp 100, and khac is never added, so the asserts below check that neither
        // id 4 nor id 5 is revived.
        Player living = new Player(4, "song", 120, 100);
        living.hp = 100;
        EntityManager.players.addElement(living);
        EntityManager.players.addElement(new Player(5, "khac", 110, 100));
        say("add");
        me.playerTarget = (Player) EntityManager.players.elementAt(1);
        say("add");
        HuyenVuNinja.addReviveTarget("song");
        say("hsx");
        // Over this whole wait the log must hold exactly one revive of id 3.
        Thread.sleep(4900);
        say("hsx");
        Thread.sleep(1000);
        // Drops song and khac, so later tests see only gan and xa.
        EntityManager.players.setSize(2);
        me.playerTarget = (Player) EntityManager.players.elementAt(0);

        // Player gan is 50 units away and is revived in place. Player xa is at 400,300, so the
        // player moves to 400,295 first, refreshes, revives, then moves back to 100,100 and
        // refreshes again.
        assertTrue(printed().contains("loadMap 0 0\nrevive 2\nchat [lamphong]Hồi sinh tự động gan\n"
                + "move 400 295\nrefresh\nrevive 3\nmove 100 100\nrefresh\nchat [lamphong]Hồi sinh tự động xa\n"));
        assertEquals(1, count("revive 3"));
        assertFalse(printed().contains("revive 4"));
        assertFalse(printed().contains("revive 5"));
    }

    @Test
    public void autoFightPressesWhileAlive() throws Exception {
        Panel panel = GameScreens.mainScreen.panel;
        say("atd");
        Thread.sleep(300);
        assertTrue(panel.presses > 0);
        me.hp = 0;
        // This short wait lets a press already under way finish before the count is sampled.
        Thread.sleep(100);
        int pressed = panel.presses;
        Thread.sleep(300);
        assertEquals(pressed, panel.presses);
        me.hp = 500;
        say("atd");
        Thread.sleep(100);
        pressed = panel.presses;
        Thread.sleep(300);
        assertEquals(pressed, panel.presses);
        assertFalse(AutoFightThread.running);
    }

    @Test
    public void zoneMenuSetsZones() throws Exception {
        Display display = Display.getDisplay(GameMidlet.midlet);
        say("dck");
        Thread.sleep(300);
        ZoneMenuForm form = (ZoneMenuForm) display.getCurrent();
        // An empty start field must leave the form on screen.
        form.startZoneField.setString("");
        form.commandAction(form.okCommand, form);
        assertSame(form, display.getCurrent());
        form.startZoneField.setString("3");
        form.endZoneField.setString("7");
        form.commandAction(form.okCommand, form);
        assertEquals(3, AutoZoneThread.currentZone);
        assertEquals(7, AutoZoneThread.lastZone);
        Thread.sleep(300);
        assertSame(GameScreens.mainScreen, display.getCurrent());
    }

    @Test
    public void autoZoneWrapsAndWaitsForMonster() throws Exception {
        // Limits the range to zones 3 and 4, so after 4 the next switch must wrap back to 3.
        AutoZoneThread.startZone = AutoZoneThread.currentZone = 3;
        AutoZoneThread.lastZone = 4;
        say("on");
        Thread.sleep(300);
        say("on");
        say("on");
        Thread.sleep(1500);
        // Chat lines are stripped, so only the zone switches are compared.
        assertEquals("chuyenKhu 3\nchuyenKhu 4\nchuyenKhu 3\n", printed().replaceAll("chat .*\n", ""));
        me.monsterTarget = new Monster();
        me.monsterTarget.hp = 10;
        Thread.sleep(50);
        // Output from before the monster target is set is dropped, so only switches made while it
        // has hp count.
        out.reset();
        Thread.sleep(1500);
        say("on");
        assertFalse(printed().contains("chuyenKhu"));
    }

    @Test
    public void greetingEveryThirtyMinutes() throws Exception {
        me.name = null;
        // This is 1,801,000 ms in the past, just over the 30-minute mark, so a greeting is due at
        // once.
        GameCore.lastTime = System.currentTimeMillis() - 30 * 60 * 1000L - 1000;
        Thread.sleep(300);
        // While the name is null, nothing is sent.
        assertEquals(0, count("send 810"));
        me.name = "ninja";
        Thread.sleep(500);
        assertEquals(1, count("send 810 0 " + HuyenVuNinja.greeting));
        assertEquals(1, count("show Thông báo LamPhong "));
    }

    @Test
    public void autoAttackFromMenu() throws Exception {
        MainScreen screen = GameScreens.mainScreen;
        me.monsterTarget = new Monster();
        screen.commandAction(screen.tuDanh, screen);
        Thread.sleep(400);
        screen.commandAction(screen.tuDanh, screen);
        // Monster has no toString, so the expected text builds the same default string. The first
        // attack lists the monster with type 1, the second the player gan with type 2.
        assertTrue(printed().contains("attack [" + me.monsterTarget + "] [] 1\nattack [] [gan] 2\n"));
        Thread.sleep(400);
        // The second tuDanh press turned TuDanh off. After this wait, any attack printed would
        // mean the thread kept running.
        out.reset();
        Thread.sleep(400);
        assertFalse(printed().contains("attack"));
    }
}
