package unnamed;

public class SpreadTable {
    public static int[][] angles = new int[4][8];
}
