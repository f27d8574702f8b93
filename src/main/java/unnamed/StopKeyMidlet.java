/*
 * Lets the user enter a numeric key code that stops the auto and saves it in record 1 of the
 * "StopAutotd" record store. The saved key is loaded back into the shared keyField when the class
 * loads and again in each constructor. Save writes the field and returns to the game canvas.
 * Cancel only returns. AutoStopMonitor compares released key codes with keyField's text.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class StopKeyMidlet extends MIDlet implements CommandListener {

    public Form form;
    public Command saveCommand;
    public Command cancelCommand;

    public void showForm() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public StopKeyMidlet() {
        form = new Form("Cài đặt ngừng auto");
        saveCommand = new Command("Lưu", Command.OK, 0);
        cancelCommand = new Command("Hu\u0309y", Command.CANCEL, 1);

        form.setTicker(new Ticker("+----- Bao Long -----+"));
        form.append(keyField);
        form.append("Mã phím là mã phím auto click");
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        // The static block has already loaded the key. This call reads it again when an instance
        // builds the form.
        loadSavedKey();
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    @Override
    public void commandAction(Command cmd, Displayable disp) {
        if (cmd == saveCommand) {
            try {
                // The create flag is true, so the first save creates the store.
                RecordStore rStore = RecordStore.openRecordStore("StopAutotd", true);
                // A new store gets four one-byte records so that setRecord(1, ...) has an existing
                // record ID to replace. RMS record IDs start at 1.
                if (rStore.getNumRecords() < 1) {
                    byte[] data = new byte[1];
                    for (int i = 0; i < 4; i++) {
                        rStore.addRecord(data, 0, 1);
                    }
                }

                // The display returns to the canvas before the write. Any exception after this
                // point is caught and ignored.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.canvas);
                byte[] keyBytes = keyField.getString().getBytes();
                // An empty field writes a zero-length record.
                rStore.setRecord(1, keyBytes, 0, keyBytes.length);
                rStore.closeRecordStore();
            } catch (Exception e) {
            }
        }

        // The two commands are distinct objects, so at most one of these branches runs.
        if (cmd == cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.canvas);
        }
    }

    public static void loadSavedKey() {
        try {
            // The create flag is false, so before the first save this throws and the catch leaves
            // keyField and savedKey unchanged.
            RecordStore rStore = RecordStore.openRecordStore("StopAutotd", false);
            byte[] data = rStore.getRecord(1);
            // getRecord returns null for a record with no data, so a saved empty key is skipped
            // here.
            if (data != null) {
                keyField.setString(new String(data));
                savedKey = new String(data);
            }
            rStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public static void initDefaults() {
        loadSavedKey();
    }

    // Splits on the separator; a trailing separator is appended first so the last part is kept.
    public static String[] split(String originalStr, String separator) {
        Vector nodes = new Vector();
        if (!originalStr.endsWith(separator)) {
            originalStr = originalStr + separator;
        }

        int index = originalStr.indexOf(separator);

        for (int lastEndIndex = 0; index != -1; index = originalStr.indexOf(separator, lastEndIndex)) {
            // For example, "37,38" is first extended to "37,38," and then yields "37" and "38".
            nodes.addElement(originalStr.substring(lastEndIndex, index));
            lastEndIndex = index + separator.length();
        }

        String result[] = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }

    /**
     * At most 10 characters, digits with an optional minus. It holds the decimal key code compared
     * in AutoStopMonitor.keyReleased.
     */
    public static TextField keyField = new TextField("Phím cài đặt:", "", 10, TextField.NUMERIC);
    public static String[] keys;
    public static String savedKey;

    static {
        Static.regClass(0);
        // Static initializers run in source order, so keyField is already built when initDefaults
        // loads into it. If this block were placed above that declaration, the load would hit a
        // null field and the exception would be swallowed.
        initDefaults();
    }
}
