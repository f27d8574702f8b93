package unnamed;

public class ClientState {
    private static ClientState instance;
    /** 1 = auto advance, 2 = auto train. */
    public int type = 1;
    /** Drawn on the HUD while set; the auto run clears it when it ends. */
    public String statusText;
    public Target target;
    /** How many of the target each auto request uses. */
    byte count = 1;

    public static ClientState getInstance() {
        if (instance == null) {
            instance = new ClientState();
        }
        return instance;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    /** Begins an auto run of the current type on the target. */
    public void start(byte count, boolean useDelay) {
        this.count = count;
        // The delay is the settings field's text in milliseconds; text that is not a whole number
        // throws before the run starts. Without useDelay, rounds go out back to back.
        new AutoTask(this, "", useDelay ? Long.parseLong(SettingsMidlet.delayField.getString()) : 0L).execute();
    }
}
