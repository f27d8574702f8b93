package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The map: the player, the creeps of the map and the selected target. */
public class MapScreen extends BaseScreen {
    /** Animation id of the smoke shown where a unit appears or vanishes. */
    public static final short SMOKE = 0;

    public Player player = new Player();
    public Vector units = new Vector();
    public Actor selectedTarget;
    public EventManager service = EventManager.getInstance();

    /**
     * Adds a smoke sprite to the world's sprite list at (x, y). Both coordinates are cut to short.
     */
    public void showSmoke(int x, int y) {
        SpriteEntity smoke = new SpriteEntity();
        smoke.animId = SMOKE;
        // Not 0, so the smoke stays where it was put.
        smoke.followParent = 1;
        smoke.posX = (short) x;
        smoke.posY = (short) y;
        GameMain.world.spriteList.addElement(smoke);
    }

    /**
     * Two passes. Every body and the player are drawn first, then every top layer, so no unit
     * drawn later can cover an hp bar.
     */
    protected void paintContent(Graphics g) {
        Vector list = units;
        for (int i = 0; i < list.size(); i++) {
            ((MapUnit) list.elementAt(i)).paint(g);
        }
        player.paint(g);
        // The top layer goes over every unit.
        for (int i = 0; i < list.size(); i++) {
            ((MapUnit) list.elementAt(i)).paintTop(g);
        }
        player.paintTop(g);
        // The box is 24 wide and 28 high. It runs from 24 px above the target's position to 4 px
        // below it.
        if (selectedTarget != null) {
            g.setColor(0xff0000);
            g.drawRect(selectedTarget.posX - 12, selectedTarget.posY - 24, 24, 28);
        }
    }

    protected void updateContent() {
        // A copy, since a unit may leave the list while it updates.
        Vector list = copy(units);
        for (int i = 0; i < list.size(); i++) {
            ((MapUnit) list.elementAt(i)).update();
        }
        player.update();
    }

    /**
     * A shallow copy with the same elements in the same order. An empty Vector gives an empty
     * copy.
     */
    static Vector copy(Vector v) {
        Vector c = new Vector();
        for (int i = 0; i < v.size(); i++) {
            c.addElement(v.elementAt(i));
        }
        return c;
    }
}
