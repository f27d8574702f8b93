/*
 * Uses the shared headless game, which TestGame.start brings up only once, to check that the game
 * first shows its map screen with creeps, and that the left soft key opens the main menu and the
 * right soft key closes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import game.GameMidlet;

public class GameStartTest {
    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    @Test
    public void theGameStartsOnTheMapScreenWithItsCreeps() {
        // Polls for up to five seconds because the game loads on its own threads, and passes only
        // once the canvas is current and units are present.
        assertTrue(TestGame.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() == GameMain.canvas
                && GameMain.screen.units.size() > 0));
        assertSame(GameMain.screen, GameMain.currentScreen);
    }

    @Test
    public void theSoftKeyOpensTheMainMenuWithTheToggleStates() {
        GameMain.canvas.keyPressed(GameMain.SOFT_LEFT);
        assertTrue(GameMain.menu.visible);
        assertEquals(7, GameMain.menu.items.size());
        assertEquals("Reset VK: T\u1eaft", ((MenuItem) GameMain.menu.items.elementAt(3)).label);
        GameMain.canvas.keyPressed(GameMain.SOFT_RIGHT);
        assertFalse(GameMain.menu.visible);
    }
}
