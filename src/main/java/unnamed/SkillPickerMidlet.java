/*
 * Shows a multiple-choice form of fixed stat labels. When any command fires, it stores the checked
 * labels in the static selectedSkills array and switches the display back to the game canvas.
 * AutoStopMonitor then reads that array to decide when the auto stops. A static split helper cuts
 * a string on a separator.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class SkillPickerMidlet extends MIDlet implements CommandListener {

    public Form form;
    public Command saveCommand;
    public Command cancelCommand;

    public SkillPickerMidlet() {
        form = new Form("Chọn dòng 2");
        saveCommand = new Command("Lưu", Command.OK, 0);
        cancelCommand = new Command("Hu\u0309y", Command.CANCEL, 1);

        // The options are appended in label order, so choice index i matches optionLabels[i]. The
        // indexed lookup in commandAction depends on this.
        for (int i = 0; i < optionLabels.length; i++) {
            skillChoices.append(optionLabels[i], null);
        }

        form.append(skillChoices);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        setup();
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    // Any command stores the checked options as the list of stats that stop the auto.
    @Override
    public void commandAction(Command cmd, Displayable disp) {
        String selected = "";
        for (int i = 0; i < skillChoices.size(); i++) {
            if (skillChoices.isSelected(i)) {
                // Joins the checked labels with commas. For example, checking options 0 and 3
                // gives "Tăng tấn công: 9%,Phản st: 9%".
                selected = selected == "" ? selected + optionLabels[i] : selected + "," + optionLabels[i];
            }
        }

        // Replaces the whole previous selection, so unchecked options stop matching at once.
        selectedSkills = selected.split(",");
        Display.getDisplay(GameMidlet.instance).setCurrent(GameMain.canvas);
    }

    public void showForm() {
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void setup() {
    }

    public static void initDefaults() {
        defaultDelay = "1000";
    }

    // Splits on the separator; a trailing separator is appended first so the last part is kept.
    public static String[] split(String originalStr, String separator) {
        Vector nodes = new Vector();
        // Appending the separator lets the loop emit the last part. For example, "a,b" becomes
        // "a,b," and yields "a" and "b". An empty input becomes "," and yields one empty string.
        if (!originalStr.endsWith(separator)) {
            originalStr = originalStr + separator;
        }

        int index = originalStr.indexOf(separator);

        // Each step takes the text between the previous end and the next separator. For example,
        // "a,,b," yields "a", then "" from the adjacent commas, then "b", and then indexOf returns
        // -1.
        for (int lastEndIndex = 0; index != -1; index = originalStr.indexOf(separator, lastEndIndex)) {
            nodes.addElement(originalStr.substring(lastEndIndex, index));
            lastEndIndex = index + separator.length();
        }

        String result[] = new String[nodes.size()];
        nodes.copyInto(result);
        return result;
    }

    /**
     * This group is static and shared, so every constructed form appends its labels to the same
     * group.
     */
    public static ChoiceGroup skillChoices = new ChoiceGroup("Danh sách:", Choice.MULTIPLE);

    public static String optionLabels[] = {
        "Tăng tấn công: 9%", "Tăng tấn công: 8%", "Tăng tấn công: 7%",
        "Phản st: 9%", "Phản st: 8%", "Phản st: 7%",
        "Giảm st ma: 9%", "Giảm st ma: 8%", "Giảm st ma: 7%",
        "Giảm st vật: 9%", "Giảm st vật: 8%", "Giảm st vật: 7%",
        "Xuyên giáp: 3%", "Xuyên giáp: 4%", "Xuyên giáp: 5%",
        "Tăng tỷ lệ rớt vật phẩm"
    };

    // Empty until a command stores the checked options, so no result stops the auto before then.
    public static String selectedSkills[] = {};
    public static String defaultDelay;

    static {
        Static.regClass(0);
    }
}
