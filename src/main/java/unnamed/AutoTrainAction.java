/*
 * Menu action that puts the shared client state in type 2, hands it the stored target, starts it
 * and sets a status caption.
 */
package unnamed;

final class AutoTrainAction implements MenuAction {
    AutoTrainAction(Target target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        ClientState.getInstance().type = 2;
        ClientState.getInstance().setTarget(target);
        ClientState.getInstance().start((byte)1, false);
        ClientState.getInstance().statusText = "Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng";
    }

    private Target target;
}
