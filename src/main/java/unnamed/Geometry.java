package unnamed;

public class Geometry {
    /** The direction along the longer axis: 0 down (+y), 1 up, 2 left (-x), 3 right. */
    public static byte directionTo(Actor from, Actor to) {
        int dx = to.posX - from.posX;
        int dy = to.posY - from.posY;
        // Ties go to the x axis: dx 5, dy 5 gives 3, and equal positions give 3.
        if (Math.abs(dx) >= Math.abs(dy)) {
            return (byte) (dx < 0 ? 2 : 3);
        }
        return (byte) (dy < 0 ? 1 : 0);
    }
}
