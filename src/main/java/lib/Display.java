package lib;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

/**
 * Created by the library's caller from its MIDlet: d is the platform Display that the wrappers
 * pass on, mc the instance Listener calls.
 */
public class Display {
    public static javax.microedition.lcdui.Display d;
    public static Display mc;
    private MIDlet midlet;

    /**
     * Both statics hold the last Display made; a second instance replaces them.
     */
    public Display(MIDlet midlet) {
        this.midlet = midlet;
        d = javax.microedition.lcdui.Display.getDisplay(midlet);
        mc = this;
    }

    /** The shared menu command: pauses the MIDlet through the platform. */
    public void pause() {
        // notifyPaused does not call pauseApp; the platform calls startApp when the MIDlet is
        // resumed.
        midlet.notifyPaused();
    }

    /**
     * Shows the error in an ERROR alert, which then returns to the screen that was current. The
     * delegate is not used.
     */
    public void showError(Throwable throwable, CommandListener delegate) {
        // getCurrent is read before the alert shows, so it names the screen to return to; if that
        // screen is itself an Alert, the platform throws.
        d.setCurrent(new Alert("Error", throwable.toString(), null,
                javax.microedition.lcdui.AlertType.ERROR), d.getCurrent());
    }
}
