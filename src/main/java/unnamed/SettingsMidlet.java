/*
 * Builds a form with one numeric delay field and fills it from record 2 of the "Autotd" record
 * store at construction. Saving writes the field's text back to that record and returns to the
 * game canvas; cancel returns without saving. The field and loaded value are static, so all
 * instances share them. splitString is a standalone helper.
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

public class SettingsMidlet extends MIDlet implements CommandListener {

    public Form settingsForm = new Form("C\u00e0i \u0111\u1eb7t qu\u00e3ng ngh\u1ec9 gi\u1eefa 2 l\u1ea7n ti\u1ebfn giai");    
    public Command saveCommand = new Command("L\u01b0u", Command.OK, 0);
    public Command cancelCommand = new Command("Hu\u0309y", Command.CANCEL, 1);
    /**
     * Holds at most 10 characters.
     */
    public static TextField delayField = new TextField("Qua\u0303ng nghi\u0309 (mili gi\u00e2y):", "100", 10, TextField.NUMERIC);    
    /**
     * Lines cycled through by EntryCycler.advance.
     */
    public static String[] entries;
    /**
     * Raw text of record 2 as last loaded; stays null when loading fails.
     */
    public static String savedDelay;

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * Uses the display of GameMidlet.instance rather than this object's own.
     */
    public void showSettingsForm() {        
        Display.getDisplay(GameMidlet.instance).setCurrent(settingsForm);
    }

    public SettingsMidlet() {
        settingsForm.setTicker(new Ticker("+----- Lam Hoa -----+"));
        settingsForm.append(delayField);
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(cancelCommand);
        settingsForm.setCommandListener(this);
        loadSettings();
    }    

    public void commandAction(Command command, Displayable disp) {
        // The outer catch silently drops any record-store failure.
        try {

            if (command == saveCommand) {
                RecordStore rs = RecordStore.openRecordStore("Autotd", true);
                try {
                    // A new store gets four one-byte placeholder records, so record id 2 exists
                    // before setRecord; record ids start at 1.
                    if (rs.getNumRecords() < 1) {
                        for (int i = 0; i < 4; i++) {
                            byte[] result = new byte[1];
                            rs.addRecord(result, 0, result.length);
                        }
                    }
                    // getBytes uses the platform default encoding, which loadSettings matches with
                    // new String.
                    byte[] data = delayField.getString().getBytes();
                    rs.setRecord(2, data, 0, data.length);                
                } finally {
                    rs.closeRecordStore();
                }
                // Only a saved value returns to the canvas; when saving fails the form stays up.
                Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.canvas);
            }
            if (command == cancelCommand) {
                Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.canvas);
            }
        } catch (Exception e) {
        }
    }    

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public void loadSettings() {
        try {
            // If the store is missing, the field keeps its default "100" and savedDelay stays
            // null.
            RecordStore recordStore = RecordStore.openRecordStore("Autotd", false);
            // getRecord throws if record 2 is absent, and the catch then leaves the settings
            // unloaded.
            byte[] result = recordStore.getRecord(2);
            if (result != null) {
                delayField.setString(new String(result));
                savedDelay = new String(result);
            }
            recordStore.closeRecordStore();            
        } catch (Exception e) {
        }
    }

    /**
     * Splits on every occurrence of separator, first appending one trailing separator if absent so
     * the last piece is kept. Empty pieces are kept. Example: "a,,b" with "," becomes "a,,b," and
     * yields ["a", "", "b"]; "a,b," yields ["a", "b"]; an empty input yields one empty string.
     */
    public static String[] splitString(String string, String separator) {
        Vector v = new Vector();
        if (!string.endsWith(separator)) {
            string = string + separator;
        }
        int start = 0;
        for (int i = string.indexOf(separator); i != -1; i = string.indexOf(separator, start)) {
            v.addElement(string.substring(start, i));
            start = i + separator.length();
        }
        String[] returnStringArray = new String[v.size()];
        v.copyInto(returnStringArray);
        return returnStringArray;
    }
}
