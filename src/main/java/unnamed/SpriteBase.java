package unnamed;

import javax.microedition.lcdui.Graphics;

/** Anything drawn on the map at a position. */
public abstract class SpriteBase {
    /**
     * Map pixel coordinates, held as short.
     */
    public short posX;
    public short posY;
    public int depth;

    public abstract void paint(Graphics g);
}
