package unnamed;

/** Travels to a place of the coachman. */
public class CoachmanAction implements MenuAction {
    int place;

    public CoachmanAction(int place) {
        this.place = place;
    }

    public void execute() {
        // The place goes out unchanged; requestMap reads -1 as the next map.
        EventManager.getInstance().requestMap(place);
    }
}
