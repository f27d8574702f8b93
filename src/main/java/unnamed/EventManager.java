package unnamed;

public class EventManager {
    private static EventManager instance;

    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    public void connect() {
    }

    public void sendChat(String text) {
    }

    public void useItem(int itemId, int count) {
    }

    public void dispatch(int eventId) {
    }

    public void requestTemplate(int kind, int templateId) {
    }

    public void requestObjectInfo(int objectId) {
    }

    public void requestAuto(int type, String mode, int itemId, byte count) {
    }

    public void requestMap(int place) {
    }

    public void requestItems() {
    }
}
