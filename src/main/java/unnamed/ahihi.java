package unnamed;

public class ahihi implements MenuAction {
    public static int state = 0;
    public static String[] stateNames = { "Tắt", "Bật" };

    public void execute() {
    }
}
