package unnamed;

import javax.microedition.lcdui.Graphics;

/** The content of a screen: what BaseScreen draws and updates below its HUD. */
public abstract class ScreenBase {
    /**
     * paint and update only forward to the subclass hooks.
     */
    public void paint(Graphics g) {
        paintContent(g);
    }

    public void update() {
        updateContent();
    }

    protected abstract void paintContent(Graphics g);

    protected abstract void updateContent();
}
