package unnamed;

/**
 * An auto run: while isRunning, sends one request each time isResume is set, after the delay.
 * AutoStopMonitor sets isResume on each answer, or ends the run.
 */
public class AutoTask implements MenuAction, Runnable {
    public static boolean isRunning;
    public static boolean isResume;

    ClientState state;
    String mode;
    long delay;

    public AutoTask(ClientState state, String mode, long delay) {
        this.state = state;
        this.mode = mode;
        this.delay = delay;
    }

    public void execute() {
        isRunning = true;
        isResume = true;
        state.statusText = "Auto " + mode;
        new Thread(this).start();
    }

    public void run() {
        // Polls every 20 ms. A stop during the delay still sends that round's request.
        while (isRunning) {
            if (isResume) {
                // Cleared before the delay, so an answer that arrives during it sets the flag for
                // the next round.
                isResume = false;
                AppHolder.sleepMillis(delay);
                EventManager.getInstance().requestAuto(state.type, mode, state.target == null ? 0 : state.target.itemId, state.count);
            }
            AppHolder.sleepMillis(20);
        }
        state.statusText = null;
    }
}
