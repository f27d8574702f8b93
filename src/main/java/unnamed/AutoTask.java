package unnamed;

public class AutoTask implements MenuAction {
    public static boolean isRunning;
    public static boolean isResume;

    public AutoTask(ClientState state, String mode, long delay) {
    }

    public void execute() {
    }
}
