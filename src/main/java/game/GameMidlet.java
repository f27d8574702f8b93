package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppHolder;
import unnamed.EventManager;
import unnamed.GameMain;

/**
 * The game's MIDlet: creates the canvas, the add-on's forms and the server connection.
 */
public class GameMidlet extends MIDlet {

    /**
     * The last GameMidlet to start is kept here; a second start only shows the canvas again.
     */
    public static GameMidlet instance;

    protected void startApp() {
        // startApp runs again when the MIDlet resumes from a pause; the game is built only once.
        if (instance != null) {
            Display.getDisplay(this).setCurrent(GameMain.canvas);
            return;
        }
        instance = this;
        // The add-on's forms must exist before MenuAction2 runs. Its three forms are MIDlets too,
        // and the emulator binds the display to the MIDlet made last, so they come before it.
        AppHolder.getInstance();
        // GameMain's constructor sets GameMain.canvas, which the tick thread below runs; the
        // server connection opens before that loop begins.
        Display.getDisplay(this).setCurrent(new GameMain());
        EventManager.getInstance().connect();
        new Thread(GameMain.canvas).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
