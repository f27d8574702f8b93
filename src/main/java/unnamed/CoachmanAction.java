package unnamed;

public class CoachmanAction implements MenuAction {
    public CoachmanAction(int place) {
    }

    public void execute() {
    }
}
