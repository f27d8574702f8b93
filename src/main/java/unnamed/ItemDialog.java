package unnamed;

import javax.microedition.lcdui.Graphics;

public class ItemDialog {
    public static ItemDialog current;
    public Target[] items;
    public Player[] previews;
    public int selectedIndex;

    public ItemDialog(Target[] items, Player[] previews) {
        this.items = items;
        this.previews = previews;
    }

    public void show() {
    }

    public void handleKey(int gameAction) {
    }

    public void paint(Graphics g) {
    }
}
