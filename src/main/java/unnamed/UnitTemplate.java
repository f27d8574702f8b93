package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class UnitTemplate {
    public byte moveType;
    public byte speed;
    public short attackRange;
    public Image[] images;

    public UnitTemplate(int moveType, int speed, int attackRange, int facings, int frameCount) {
    }

    public Vector animations() {
        return new Vector();
    }

    public int paletteFor(int facing) {
        return 0;
    }

    public void loadImages() {
    }
}
