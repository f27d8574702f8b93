/*
 * A menu toggle that flips state between off and on and starts this thread. While on, each tick
 * the thread picks the nearest creep that still has hp, is not dead and has no owner, and makes it
 * the map's selected target.
 */
package unnamed;

import java.util.Vector;

/** While on, keeps the nearest live creep (not the pet) as the selected target. */
public class AutoTargetToggle extends Thread implements MenuAction {
    public static int state = 0;
    public static String[] stateNames = { "Tắt", "Bật" };

    public void execute() {
        state ++;
        if (state >= stateNames.length)
            state = 0;
        GameMain.menu.mode = 3;

        start();
    }

    public void run() {
        while (state == 1) {
            Player p = GameMain.screen.player;
            Vector units = MapScreen.copy(GameMain.screen.units);
            MapUnit best = null;
            int bestDist = Integer.MAX_VALUE;
            for (int i = 0; i < units.size(); i++) {
                MapUnit u = (MapUnit) units.elementAt(i);
                int dx = u.posX - p.posX, dy = u.posY - p.posY;
                // Squared distances are compared, so no root is needed: dx 3, dy 4 gives 25. An
                // ownerIndex of -1 leaves out the pet.
                if (u.hp > 0 && !u.dead && u.ownerIndex == -1 && dx * dx + dy * dy < bestDist) {
                    best = u;
                    bestDist = dx * dx + dy * dy;
                }
            }
            if (best != null) {
                GameMain.screen.selectedTarget = best;
            }
            AppHolder.sleepMillis(GameMain.TICK);
        }
    }
}
