package unnamed;

import javax.microedition.lcdui.Graphics;

/** A template's animation for one facing. Every state plays the same frames. */
public class Animation {
    private AnimationData data;

    Animation(AnimationData data) {
        this.data = data;
    }

    public AnimationData sequence(int state) {
        return data;
    }

    public int frameAt(int animFrame, int state) {
        // The index wraps: frame 7 of a three-entry order plays entry 1. The order must not be
        // empty.
        return data.frameOrder[animFrame % data.frameOrder.length];
    }

    /**
     * A placeholder body in the palette colour: it bobs with the frame, and a dot marks the side
     * it faces (flip 2 = right).
     */
    public void draw(Graphics g, int frame, int x, int y, int flip, int palette) {
        // Odd frames lift the body one pixel; the body stands on y.
        int top = y - 20 - (frame & 1);
        g.setColor(palette);
        g.fillRect(x - 8, top, 16, 20);
        g.setColor(0);
        g.fillRect(flip == 2 ? x + 3 : x - 5, top + 4, 2, 2);
    }
}
