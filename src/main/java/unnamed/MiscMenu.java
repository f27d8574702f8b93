package unnamed;

public class MiscMenu implements MenuAction {
    public void execute() {
    }
}
