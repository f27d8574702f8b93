package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game canvas and its loop. Each tick updates the current screen, the world's sprites and the
 * effects, then repaints.
 */
public class GameMain extends Canvas implements Runnable {
    public static GameMain canvas;
    public static Menu menu = new Menu();
    public static MapScreen screen;
    public static BaseScreen currentScreen;
    public static ItemDialog dialog;
    public static World world = new World();
    public static int hudOffset;

    /** Milliseconds between two ticks. */
    public static final int TICK = 100;
    /** The soft keys of the phone, which open the main menu. */
    public static final int SOFT_LEFT = -6;
    public static final int SOFT_RIGHT = -7;

    static String message;
    static boolean messageBoxed;
    static long messageUntil;

    public GameMain() {
        // Set first: the tick thread and the static helpers reach the canvas through this field.
        canvas = this;
        setFullScreenMode(true);
        screen = new MapScreen();
        screen.show();
    }

    public void run() {
        while (true) {
            tick();
            // The sleep follows the work, so a tick period is 100 ms plus the tick's own time.
            AppHolder.sleepMillis(TICK);
        }
    }

    static void tick() {
        try {
            currentScreen.update();
            // Copies, so sprites added or removed on other threads do not disturb the pass.
            Vector sprites = MapScreen.copy(world.spriteList);
            for (int i = 0; i < sprites.size(); i++) {
                ((SpriteEntity) sprites.elementAt(i)).animate();
            }
            EffectLayer.update();
        } catch (RuntimeException e) {
            // One bad tick must not end the loop.
            e.printStackTrace();
        }
        // repaint only asks for a paint, which the platform runs later.
        canvas.repaint();
    }

    /**
     * Drawn back to front: later layers, the menu last, cover earlier ones.
     */
    protected void paint(Graphics g) {
        g.setColor(0x306030);
        g.fillRect(0, 0, getWidth(), getHeight());
        currentScreen.paint(g);
        Vector sprites = MapScreen.copy(world.spriteList);
        for (int i = 0; i < sprites.size(); i++) {
            ((SpriteEntity) sprites.elementAt(i)).paint(g);
        }
        EffectLayer.paint(g);
        if (dialog != null) {
            dialog.paint(g);
        }
        if (menu.visible) {
            menu.paint(g);
        }
    }

    /**
     * The menu takes keys first, then an open dialog; soft keys open the main menu only when
     * neither is up.
     */
    protected void keyPressed(int keyCode) {
        if (menu.visible) {
            menu.handleKey(gameAction(keyCode));
        } else if (dialog != null) {
            dialog.handleKey(gameAction(keyCode));
        } else if (keyCode == SOFT_LEFT || keyCode == SOFT_RIGHT) {
            MainMenu.buildMenu();
        } else {
            currentScreen.handleKey(keyCode);
        }
        repaint();
    }

    protected void keyReleased(int keyCode) {
        // Every release goes to the monitor, whatever has the keys.
        AutoStopMonitor.getInstance().keyReleased(keyCode);
    }

    private int gameAction(int keyCode) {
        try {
            return getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            // Key codes with no game action make getGameAction throw; 0 matches no action.
            return 0;
        }
    }

    /** The player's hp, the auto run's status and the last message. */
    public static void drawHud(Graphics g) {
        g.setFont(FontCatalog.fonts[0]);
        g.setColor(0xffffff);
        g.drawString("HP " + screen.player.hp + "/" + screen.player.maxHp, 2, hudOffset + 2, Graphics.TOP | Graphics.LEFT);
        String status = ClientState.getInstance().statusText;
        if (status != null) {
            g.setColor(0xffff00);
            g.drawString(status, 2, hudOffset + 2 + BaseScreen.lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        if (message != null && System.currentTimeMillis() < messageUntil) {
            // Unboxed, the message sits on the last text line; boxed, across the middle.
            int y = canvas.getHeight() - BaseScreen.lineHeight;
            if (messageBoxed) {
                y = canvas.getHeight() / 2;
                g.setColor(0x000000);
                g.fillRect(0, y - 2, canvas.getWidth(), BaseScreen.lineHeight);
            }
            g.setColor(0xffffff);
            g.drawString(message, 2, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** Shows a message for a few seconds: in a box across the screen, or on the HUD's last line. */
    public static void showMessage(String text, boolean boxed) {
        message = text;
        messageBoxed = boxed;
        // Each call replaces the message and restarts its three seconds.
        messageUntil = System.currentTimeMillis() + 3000;
    }

    /** Asks the server again for the player's info, so a changed outfit shows. */
    public static void reloadState() {
        // infoLoaded stays false until the server's info message sets it again.
        screen.player.infoLoaded = false;
        screen.service.requestObjectInfo(screen.player.objectId);
    }
}
