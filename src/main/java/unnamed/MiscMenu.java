package unnamed;

/** Asks for the item list; the answer opens the ItemDialog. */
public class MiscMenu implements MenuAction {
    public void execute() {
        // Returns at once. The dialog opens only when the answer arrives.
        EventManager.getInstance().requestItems();
    }
}
