/*
 * Builds a four-line submenu: Auto first, then three MenuAction2 entries told apart by index 0 to
 * 2.
 */
package unnamed;

import java.util.Vector;

public class UtilityMenu implements MenuAction {
    public void execute() {
        Vector v = new Vector();
        v.addElement(new MenuItem("Auto", new StartMenuAction(ClientState.getInstance())));
        v.addElement(new MenuItem("C\u00e0i \u0111\u1eb7t qu\u00e3ng ngh\u1ec9", new MenuAction2(0)));
        v.addElement(new MenuItem("Focus d\u00f2ng 2", new MenuAction2(1)));
        v.addElement(new MenuItem("C\u00e0i \u0111\u1eb7t ph\u00edm d\u1eebng auto", new MenuAction2(2)));
        // Opening with new items replaces GameMain.menu's list, puts the selection back on the
        // first line and sets mode 3.
        GameMain.menu.open(v, 3);
    }
}
