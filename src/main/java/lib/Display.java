package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.midlet.MIDlet;

public class Display {
    public static javax.microedition.lcdui.Display d;
    public static Display mc;

    public Display(MIDlet midlet) {
    }

    public void pause() {
    }

    public void showError(Throwable throwable, CommandListener delegate) {
    }
}
