package unnamed;

import java.util.Random;

public abstract class Actor extends SpriteBase {
    public static Random random = new Random();
    public byte kind;
    public boolean flashing;
    public long flashUntil;

    public void markHit() {
    }

    public void stagger() {
    }
}
