/*
 * Holds the server's item list with one Player per item carrying its preview outfit. show makes it
 * GameMain's dialog, which sends keys to handleKey and draws paint over the map. FIRE opens a
 * two-entry menu for the selected item, and any other key closes it through DialogManager.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** The item list from the server with the selected item's preview. */
public class ItemDialog {
    public static ItemDialog current;
    public Target[] items;
    /** Carry the head, body and leg ids of each item. */
    public Player[] previews;
    public int selectedIndex;

    public ItemDialog(Target[] items, Player[] previews) {
        this.items = items;
        this.previews = previews;
    }

    public void show() {
        current = this;
        GameMain.dialog = this;
    }

    /** UP and DOWN select, FIRE offers the item's actions, any other key closes. */
    public void handleKey(int gameAction) {
        if (gameAction == Canvas.UP) {
            // Adding the length first keeps the remainder from going negative: with 3 items, UP
            // from 0 gives (0 + 3 - 1) % 3 = 2.
            selectedIndex = (selectedIndex + items.length - 1) % items.length;
        } else if (gameAction == Canvas.DOWN) {
            selectedIndex = (selectedIndex + 1) % items.length;
        } else if (gameAction == Canvas.FIRE) {
            Vector m = new Vector();
            m.addElement(new MenuItem("D\u00f9ng", new InfoAction(this)));
            m.addElement(new MenuItem("Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng", new AutoTrainAction(items[selectedIndex])));
            GameMain.menu.open(m, 3);
        } else {
            DialogManager.getInstance().closeAll();
        }
    }

    public void paint(Graphics g) {
        int h = BaseScreen.lineHeight;
        int w = GameMain.canvas.getWidth() - 20;
        g.setFont(FontCatalog.fonts[0]);
        g.setColor(0x402020);
        // The box is one line per item, plus 60 pixels below for the preview.
        g.fillRect(10, 20, w, items.length * h + 60);
        for (int i = 0; i < items.length; i++) {
            g.setColor(i == selectedIndex ? 0xffff00 : 0xffffff);
            g.drawString(items[i].name, 14, 23 + i * h, Graphics.TOP | Graphics.LEFT);
        }
        Player preview = previews[selectedIndex];
        // The preview is placed again on every paint, centred under the list.
        preview.posX = (short) (10 + w / 2);
        preview.posY = (short) (70 + items.length * h);
        preview.paint(g);
    }
}
