package unnamed;

import javax.microedition.lcdui.Graphics;

/** A short-lived mark on the map: it may move by vx/vy, sit on an actor, or carry a line of speech. */
public class ImpactEffect extends SpriteBase {
    int color;
    int vx;
    int vy;
    /** Ticks left. */
    int life = 5;
    /** When set, the effect stays on this actor. */
    Actor follow;
    String text;

    public ImpactEffect(int x, int y, byte kind) {
        posX = (short) x;
        posY = (short) y;
        color = Effects.color(kind);
    }

    /** One tick; false once the time is up. */
    boolean tick() {
        if (follow != null) {
            // A followed effect takes the actor's spot, then the step, so it sits one step off
            // when vx or vy is set.
            posX = follow.posX;
            posY = follow.posY;
        }
        posX += vx;
        posY += vy;
        // With life 5 the effect moves five times and is dropped on the fifth tick.
        return --life > 0;
    }

    public void paint(Graphics g) {
        g.setColor(color);
        if (text != null) {
            g.drawString(text, posX, posY - 30, Graphics.BOTTOM | Graphics.HCENTER);
        } else {
            g.fillArc(posX - 5, posY - 15, 10, 10, 0, 360);
        }
    }
}
