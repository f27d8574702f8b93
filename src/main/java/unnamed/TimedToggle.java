/*
 * Menu toggle that cycles a shared state between two values and starts itself as a thread; while
 * the state is 1, the thread dispatches event 6 and reloads state every three minutes.
 */
package unnamed;

public final class TimedToggle extends Thread implements MenuAction {
    public static int state = 0;
    public static String[] stateNames = { "Tắt", "Bật" };
    public final void execute() {
        state ++;
        if (state >= stateNames.length)
            state = 0;
        GameMain.menu.mode = 3;

        // A sleeping thread sees a change of state only after it wakes, so turning the toggle off
        // takes effect at the next check.
        start();
    }

    public final void run() {
        while (state != 0 && state < stateNames.length) {
            switch (state) {
                case 1:
                    EventManager.getInstance().dispatch(6);
                    GameMain.reloadState();
                    break;
                default:
                    break;
            }

            try {
                // 180 * 1000 ms gives three minutes between runs.
                Thread.sleep(180 * 1000L);
            } catch (Exception e) { }
        }
    }

    boolean isWhitelisted(String name) {
        System.out.println(name);
        if (name.toLowerCase().equals("Lan Pham") || name.equals("Ngựa ca nhan xanh la") || name.equals("Ngựa ca nhan vàng") || name.equals("Ngựa ca nhan tím") || name.equals("Lan Pham"))
            return true;
        return false;
    }
}
