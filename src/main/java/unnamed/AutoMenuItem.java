/*
 * Opens a three-entry menu. The middle entry starts an AutoTask for the host and task name, with
 * the delay read from the settings field. The other two entries run MenuAction2 with 1 or 2.
 */
package unnamed;

import java.util.Vector;

public class AutoMenuItem implements MenuAction {
    ClientState host;
    public String taskName;

    public AutoMenuItem(ClientState host, String task) {
        this.host = host;
        taskName = task;
    }

    @Override
    public final void execute() {
        AppHolder.getInstance();

        // Long.parseLong throws NumberFormatException on an empty or non-numeric field, and then
        // the menu is not opened.
        long delay = Long.parseLong(SettingsMidlet.delayField.getString());
        Vector menuItems = new Vector();

        menuItems.addElement(new MenuItem("Focus dòng 2", new MenuAction2(1)));
        menuItems.addElement(new MenuItem("Auto tiến giai", new AutoTask(host, taskName, delay)));
        menuItems.addElement(new MenuItem("Cài đặt phím dừng auto", new MenuAction2(2)));

        GameMain.menu.open(menuItems, 3);
    }
}
