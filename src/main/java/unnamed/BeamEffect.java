package unnamed;

public class BeamEffect {
    public BeamEffect(int x, int y, int toX, int toY, Actor target, int delay) {
    }
}
