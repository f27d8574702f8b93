package unnamed;

import javax.microedition.lcdui.Graphics;

public class Overlay {
    public void paint(Graphics g, int x, int y) {
    }
}
