package unnamed;

public class StrikeEffect {
    public StrikeEffect(int x, int y, byte kind) {
    }
}
