/*
 * The action a MenuItem runs when Menu.handleKey gets FIRE.
 */
package unnamed;

public interface MenuAction {
    void execute();
}
