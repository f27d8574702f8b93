/*
 * Builds a new main menu item list on each call and opens it with mode 3.
 */
package unnamed;

import java.util.Vector;

public class MainMenu {
    public static void buildMenu() {
        Vector v = new Vector();
        v.addElement(new MenuItem("Next map", new NextMapAction()));
        v.addElement(new MenuItem("Xa phu", new CoachmanAction(0)));
        // Toggle labels read each toggle's static state when the list is built, so they show the
        // value at that moment; rebuilding the menu refreshes them.
        v.addElement(new MenuItem("T\u1ef1 Lia Mục Ti\u00eau: " + AutoTargetToggle.stateNames[AutoTargetToggle.state], new AutoTargetToggle()));
        v.addElement(new MenuItem("Reset VK: " + ResetWeaponToggle.stateNames[ResetWeaponToggle.state], new ResetWeaponToggle()));
        v.addElement(new MenuItem("T\u1ef1 Thay Đồ: " + TimedToggle.stateNames[TimedToggle.state], new TimedToggle()));
        v.addElement(new MenuItem("Ti\u1ec7n \u00edch", new UtilityMenu()));
        v.addElement(new MenuItem("Hắc ng\u01b0u", new MiscMenu()));
        GameMain.menu.open(v, 3);
    }
}
