package unnamed;

/** "Reset VK": while on, asks the server to reset the weapon every 60 seconds. */
public class ResetWeaponToggle extends Thread implements MenuAction {
    public static int state = 0;
    public static String[] stateNames = { "Tắt", "Bật" };
    /** The server's event that resets the weapon. */
    static final int RESET_WEAPON = 7;

    public void execute() {
        // Cycles 0, 1, 0 through the indexes of stateNames. Only 1 keeps run() looping.
        state ++;
        if (state >= stateNames.length)
            state = 0;
        GameMain.menu.mode = 3;

        // Runs on both switches. When switched off, run() sees state 0 and returns at once.
        start();
    }

    public void run() {
        // Switching off only takes effect after the current sleep ends.
        while (state == 1) {
            // The event is sent before the sleep, so the first reset goes out as soon as the
            // toggle is on.
            EventManager.getInstance().dispatch(RESET_WEAPON);
            AppHolder.sleepMillis(60 * 1000L);
        }
    }
}
