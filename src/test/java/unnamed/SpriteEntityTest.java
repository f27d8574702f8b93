/*
 * Checks that a sprite animation attached to a parent unit keeps the parent's x plus its offset on
 * each frame of its registered frame order, and that after the last frame it takes itself out of
 * the world's sprite list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteEntityTest {
    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    @Test
    public void playsItsFrameOrderOnItsParentThenRemovesItself() {
        Player parent = GameMain.screen.player;
        SpriteEntity s = new SpriteEntity();
        s.animId = MapScreen.SMOKE;
        s.parentId = parent.objectId;
        s.offsetX = 5;
        Graphics g = Image.createImage(100, 100).getGraphics();
        Vector list = GameMain.world.spriteList;
        // Holding the list keeps the game loop from animating the sprite meanwhile.
        synchronized (list) {
            list.addElement(s);
            // The frame order needs more than one entry, so that the loop also checks the frames
            // before the last one.
            int n = AnimationRegistry.find(s.animId).frameOrder.length;
            assertTrue(n > 1);
            for (int i = 0; i < n; i++) {
                assertTrue(list.contains(s));
                s.paint(g);
                // The test expects each paint to move the sprite to the parent's x plus offsetX
                // before animate advances it.
                assertEquals(parent.posX + 5, s.posX);
                s.animate();
            }
            assertFalse(list.contains(s));
        }
    }
}
