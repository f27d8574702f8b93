package unnamed;

import java.util.Vector;

/** The short-lived sprites of the map, and the units they may follow. */
public class World {
    public Vector spriteList = new Vector();

    /** The unit of the map screen, or the player, with this object id; null when it is gone. */
    public SpriteBase findById(short id) {
        // Units are searched first, so the player matches only when no unit has the id.
        Vector units = GameMain.screen.units;
        for (int i = 0; i < units.size(); i++) {
            MapUnit unit = (MapUnit) units.elementAt(i);
            if (unit.objectId == id) {
                return unit;
            }
        }
        return GameMain.screen.player.objectId == id ? GameMain.screen.player : null;
    }
}
