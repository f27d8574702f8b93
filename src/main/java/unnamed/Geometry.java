package unnamed;

public class Geometry {
    public static byte directionTo(Actor from, Actor to) {
        return 0;
    }
}
