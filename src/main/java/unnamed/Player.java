package unnamed;

import javax.microedition.lcdui.Graphics;

public class Player extends MapUnit {
    public short headId;
    public short bodyId;
    public short legId;

    public void update() {
    }

    public void paint(Graphics g) {
    }
}
