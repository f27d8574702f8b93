package unnamed;

import javax.microedition.lcdui.Graphics;

/** The player. The server sets its position, hp and outfit (head, body and leg ids). */
public class Player extends MapUnit {
    public short headId;
    public short bodyId;
    public short legId;

    /**
     * The server moves the player, so this only ends the hit flash and drops expired buffs.
     */
    public void update() {
        if (flashing && System.currentTimeMillis() > flashUntil) {
            flashing = false;
        }
        updateBuffs();
    }

    /** A placeholder figure: legs, body and head, each tinted by its outfit id; white while hit. */
    public void paint(Graphics g) {
        // Legs, body and head are each 8 px high, at 8, 16 and 24 px above posY, so they touch.
        piece(g, legId, 5, 8);
        piece(g, bodyId, 6, 16);
        piece(g, headId, 4, 24);
        if (overlays != null) {
            for (int i = 0; i < overlays.size(); i++) {
                ((Overlay) overlays.elementAt(i)).paint(g, posX, posY);
            }
        }
    }

    private void piece(Graphics g, int id, int halfWidth, int top) {
        // Multiply first, then add, then mask to 24 bits. Id 1 gives 0x203040 + 0x302010 =
        // 0x505050.
        g.setColor(flashing ? 0xffffff : 0x203040 + id * 0x302010 & 0xffffff);
        g.fillRect(posX - halfWidth, posY - top, 2 * halfWidth, 8);
    }
}
