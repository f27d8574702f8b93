package unnamed;

public class ClientState {
    private static ClientState instance;
    public int type = 1;
    public String statusText;
    public Target target;

    public static ClientState getInstance() {
        if (instance == null) {
            instance = new ClientState();
        }
        return instance;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void start(byte count, boolean useDelay) {
    }
}
