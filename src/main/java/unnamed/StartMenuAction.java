/*
 * When the owner's type is 1, opens a two-entry menu holding the auto submenu and an AutoTask with
 * mode "normal". For any other type, an AutoTask with an empty mode runs at once.
 */
package unnamed;

import java.util.Vector;

public class StartMenuAction implements MenuAction {

    final ClientState owner;
    public static int bool = 0;

    StartMenuAction(ClientState owner) {
        this.owner = owner;
    }

    public final void execute() {
        if (owner.type == 1) {
            Vector m = new Vector();
            m.addElement(new MenuItem("Menu Auto", new AutoMenuAction(owner)));
            m.addElement(new MenuItem("\u0110\u1eadp th\u01b0\u1eddng", new AutoTask(owner, "normal", 0L)));
            GameMain.menu.open(m, 3);
        } else {
            AutoTask task = new AutoTask(owner, "", 0L);
            task.execute();
        }
    }
}
