package unnamed;

import javax.microedition.lcdui.Graphics;

/** A buff's mark: a ring around the unit until its time is up. */
public class Overlay {
    int color;
    long until;

    Overlay(int color, long until) {
        this.color = color;
        this.until = until;
    }

    public void paint(Graphics g, int x, int y) {
        g.setColor(color);
        // A full ellipse 24 wide and 30 high, from 26 px above the position to 4 px below it.
        g.drawArc(x - 12, y - 26, 24, 30, 0, 360);
    }
}
