package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A line from (x, y), or from the followed actor, to the target, shown after delay ticks. It ends at
 * the target's current position, so toX/toY only matter as the target's spot at the start.
 */
public class BeamEffect extends ImpactEffect {
    private Actor target;
    private int delay;

    public BeamEffect(int x, int y, int toX, int toY, Actor target, int delay) {
        super(x, y, target.kind);
        this.target = target;
        this.delay = delay;
    }

    boolean tick() {
        // With delay 0 the first tick drops it to -1 and counts life too, so the beam shows from
        // the first paint after it.
        return delay-- > 0 || super.tick();
    }

    public void paint(Graphics g) {
        if (delay < 0) {
            g.setColor(color);
            g.drawLine(posX, posY - 15, target.posX, target.posY - 15);
        }
    }
}
