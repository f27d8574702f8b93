package unnamed;

public class UtilityMenu implements MenuAction {
    public void execute() {
    }
}
