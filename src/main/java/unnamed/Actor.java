package unnamed;

import java.util.Random;

/** A thing on the map that orders and effects aim at. */
public abstract class Actor extends SpriteBase {
    public static Random random = new Random();
    /** The actor's side; effects aimed at it take the colour of its kind. */
    public byte kind;
    public boolean flashing;
    public long flashUntil;

    /** Flashes the actor for a moment, as when a blow lands. */
    public void markHit() {
        flashing = true;
        // The flash lasts 300 ms from now; a new hit restarts it.
        flashUntil = System.currentTimeMillis() + 300;
    }

    /** Shakes the actor two pixels to and fro, so repeated calls never move it away. */
    public void stagger() {
        // Bit 1 flips: x 10 goes to 8 and back, x 5 to 7 and back.
        posX ^= 2;
    }
}
