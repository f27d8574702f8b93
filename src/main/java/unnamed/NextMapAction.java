/*
 * A menu action that calls requestMap with -1 on the shared EventManager.
 */
package unnamed;

public class NextMapAction implements MenuAction {
    public void execute() {
        EventManager.getInstance().requestMap(-1);
    }
}
