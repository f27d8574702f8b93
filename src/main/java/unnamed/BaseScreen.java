/*
 * Screen base that makes itself the current screen in full-screen mode, and paints and updates its
 * inherited content only while it is current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen extends ScreenBase {
    public static short baseY = 17;

    public void tick() { }

    public void show() {
        GameMain.currentScreen = this;
        GameMain.canvas.setFullScreenMode(true);
    }

    public void showFrom(BaseScreen prev) {
        GameMain.currentScreen = this;
        GameMain.canvas.setFullScreenMode(true);
    }

    public boolean handleKey(int keyCode) {
        return false;
    }

    @Override
    public void paint(Graphics g) {
        GameMain.drawHud(g);
        g.drawImage(ImageAssets.hudImage, 0, 3+GameMain.hudOffset, Graphics.BOTTOM | Graphics.LEFT);
        // Inherited content is skipped while a dialog is open or the menu is visible, but the HUD
        // is still drawn.
        if (GameMain.currentScreen == this && GameMain.dialog == null)
            if (!GameMain.menu.visible)
            	super.paint(g);
    }

    public void onHide() {}

	public void onPointer(int type, int x, int y) {
	}
    

    @Override
    public void update() {
        if (GameMain.currentScreen == this)
            super.update();
    }

    /**
     * Row height is the first catalog font's height plus six pixels of spacing.
     */
    public static final int lineHeight = FontCatalog.fonts[0].getHeight() + 6;
}
