package unnamed;

public class ImpactEffect {
    public ImpactEffect(int x, int y, byte kind) {
    }
}
