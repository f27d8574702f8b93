/*
 * A menu line: the label Menu.paint draws, and the action FIRE runs.
 */
package unnamed;

public class MenuItem {
    public String label;
    public MenuAction action;

    public MenuItem(String label, MenuAction action) {
        this.label = label;
        this.action = action;
    }
}
