package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/** A kind of creep as the server describes it. The art is missing: images are blank placeholders. */
public class UnitTemplate {
    public byte moveType;
    public byte speed;
    public short attackRange;
    public Image[] images;
    private Vector animations = new Vector();

    /** Every facing gets one Animation of frameCount frames, the same for all states. */
    public UnitTemplate(int moveType, int speed, int attackRange, int facings, int frameCount) {
        this.moveType = (byte) moveType;
        // The casts wrap values that do not fit, so speed must stay within -128 to 127 and
        // attackRange within a short.
        this.speed = (byte) speed;
        this.attackRange = (short) attackRange;
        // Placeholder frames carry no pieces: Animation.draw draws a shape instead.
        AnimationData data = new AnimationData();
        data.frames = new AnimationFrame[frameCount];
        data.frameOrder = new byte[frameCount];
        for (int i = 0; i < frameCount; i++) {
            data.frameOrder[i] = (byte) i;
        }
        // One Animation object is added once per facing, so every index holds the same object.
        Animation animation = new Animation(data);
        for (int i = 0; i < facings; i++) {
            animations.addElement(animation);
        }
    }

    /** One Animation per facing; units share the Vector and only read it. */
    public Vector animations() {
        return animations;
    }

    /** The colour a facing is drawn in, so a turn shows. */
    public int paletteFor(int facing) {
        // Facing 0 gives 0xc08040, 1 gives 0xa06040, 2 gives 0x804040.
        return 0xc08040 - facing * 0x202000;
    }

    public void loadImages() {
        images = new Image[animations.size()];
        for (int i = 0; i < images.length; i++) {
            // A mutable image made this way starts filled white. There is one image per entry of
            // animations.
            images[i] = Image.createImage(16, 20);
        }
    }
}
