package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The game's pop-up menu: a list of MenuItems; FIRE runs the chosen item's action. */
public class Menu {
    public boolean visible;
    public int mode;
    public Vector items = new Vector();
    public int selected;

    /**
     * Keeps the given Vector itself and puts the selection back on the first item.
     */
    public void open(Vector items, int mode) {
        this.items = items;
        this.mode = mode;
        selected = 0;
        visible = true;
    }

    /** Takes a game action: UP and DOWN move the selection, FIRE runs the item, any other key closes. */
    public void handleKey(int gameAction) {
        if (gameAction == Canvas.UP) {
            // Adding size - 1 instead of subtracting 1 keeps the % from going negative: from 0
            // with 4 items, UP gives 3. This needs at least one item.
            selected = (selected + items.size() - 1) % items.size();
        } else if (gameAction == Canvas.DOWN) {
            selected = (selected + 1) % items.size();
        } else {
            visible = false;
            // The action may open another menu, which makes the menu visible again.
            if (gameAction == Canvas.FIRE) {
                ((MenuItem) items.elementAt(selected)).action.execute();
            }
        }
    }

    public void paint(Graphics g) {
        int lineHeight = BaseScreen.lineHeight;
        int width = GameMain.canvas.getWidth() - 20;
        // Centres the list vertically on the canvas.
        int top = (GameMain.canvas.getHeight() - items.size() * lineHeight) / 2;
        g.setFont(FontCatalog.fonts[0]);
        g.setColor(0x202040);
        g.fillRect(10, top, width, items.size() * lineHeight);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected) {
                g.setColor(0x6060c0);
                g.fillRect(10, top + i * lineHeight, width, lineHeight);
            }
            g.setColor(0xffffff);
            g.drawString(((MenuItem) items.elementAt(i)).label, 14, top + i * lineHeight + 3, Graphics.TOP | Graphics.LEFT);
        }
    }
}
