package unnamed;

/**
 * The eight shard angles, in degrees, for each direction (0 down, 1 up, 2 left, 3 right): 10
 * degrees apart around it.
 */
public class SpreadTable {
    public static int[][] angles = new int[4][8];

    static {
        int[] facing = {90, 270, 180, 0};
        for (int d = 0; d < 4; d++) {
            for (int j = 0; j < 8; j++) {
                // Down (90) gives 55, 65, ..., 125. Right (0) gives -35 to 35, and the negative
                // angles are kept.
                angles[d][j] = facing[d] - 35 + 10 * j;
            }
        }
    }
}
