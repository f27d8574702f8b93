package unnamed;

import javax.microedition.lcdui.Graphics;

public class Animation {
    public AnimationData sequence(int state) {
        return null;
    }

    public int frameAt(int animFrame, int state) {
        return 0;
    }

    public void draw(Graphics g, int frame, int x, int y, int flip, int palette) {
    }
}
