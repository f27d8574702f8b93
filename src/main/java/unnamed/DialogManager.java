/*
 * A lazily made singleton whose closeAll clears GameMain.dialog, so keys and painting skip it.
 */
package unnamed;

public class DialogManager {
    private static DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void closeAll() {
        GameMain.dialog = null;
    }
}
