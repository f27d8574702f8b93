package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;

/** The game's art is missing: the HUD image is a blank placeholder made in code. */
public class ImageAssets {
    public static Image hudImage = Image.createImage(1, 1);
    /** Unit templates by id, filled as the server sends them. */
    public static UnitTemplate[] templates = new UnitTemplate[256];
    private static Random random = new Random();

    /** A random whole number from low to high, both included. */
    public static int randomBetween(int low, int high) {
        // randomBetween(3, 5) gives 3, 4 or 5; high below low makes nextInt throw.
        return low + random.nextInt(high - low + 1);
    }
}
