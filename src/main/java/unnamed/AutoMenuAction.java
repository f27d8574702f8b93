/*
 * Builds a menu of five auto options and shows it through the shared game menu. Each option is an
 * AutoMenuItem bound to the owner and a short code (ttc, pst, gm, gv, xg). A last entry opens the
 * delay settings form through MenuAction2 action 0.
 */
package unnamed;

import java.util.Vector;

public class AutoMenuAction implements MenuAction {

    ClientState owner;

    public AutoMenuAction(ClientState owner) {
        this.owner = owner;
    }

    public final void execute() {
        Vector m = new Vector();
        m.addElement(new MenuItem("d\u00f2ng 1 t\u0103ng t\u1ea5n c\u00f4ng", new AutoMenuItem(owner, "ttc")));
        m.addElement(new MenuItem("d\u00f2ng 1 ph\u1ea3n st", new AutoMenuItem(owner, "pst")));
        m.addElement(new MenuItem("d\u00f2ng 1 gi\u1ea3m ma", new AutoMenuItem(owner, "gm")));
        m.addElement(new MenuItem("d\u00f2ng 1 gi\u1ea3m v\u1eadt", new AutoMenuItem(owner, "gv")));
        m.addElement(new MenuItem("d\u00f2ng 1 xuy\u00ean gi\u00e1p", new AutoMenuItem(owner, "xg")));
        m.addElement(new MenuItem("C\u00e0i \u0111\u1eb7t qu\u00e3ng ngh\u1ec9", new MenuAction2(0)));        
        GameMain.menu.open(m, 3);
    }
}
