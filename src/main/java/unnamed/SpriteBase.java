package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class SpriteBase {
    public short posX;
    public short posY;
    public int depth;

    public abstract void paint(Graphics g);
}
