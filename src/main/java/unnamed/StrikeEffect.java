package unnamed;

import javax.microedition.lcdui.Graphics;

/** A bolt that strikes down on a spot. */
public class StrikeEffect extends ImpactEffect {
    public StrikeEffect(int x, int y, byte kind) {
        super(x, y, kind);
    }

    public void paint(Graphics g) {
        g.setColor(color);
        // A 3 px wide column centred on posX, from 60 px above the spot down to it.
        g.fillRect(posX - 1, posY - 60, 3, 60);
    }
}
