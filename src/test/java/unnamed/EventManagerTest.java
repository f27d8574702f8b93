/*
 * Checks round trips through the running game's server: a chat line, a template request and a
 * creep order. Each answer comes back later, so the checks poll with TestGame.waitFor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventManagerTest {
    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    @Test
    public void theEntryCyclersChatLineComesBackAsAMessage() {
        // The entries are swapped in for a single advance and put back at once. From a fresh
        // cycler, that advance lands on index 1, the chat line.
        String[] saved = SettingsMidlet.entries;
        SettingsMidlet.entries = new String[] { "a", "chào cả nhà" };
        EntryCycler cycler = new EntryCycler();
        cycler.advance();
        SettingsMidlet.entries = saved;
        assertEquals(1, cycler.index);
        assertTrue(TestGame.waitFor(() -> "chào cả nhà".equals(GameMain.message)));
    }

    @Test
    public void aRequestedTemplateArrivesAndTheCreepAnimates() {
        // The first update leads to a request for template 130; the two updates after it arrives
        // must move animFrame.
        CreepUnit creep = new CreepUnit(130);
        creep.templateId = 130;
        creep.objectId = 999;
        creep.update();
        assertTrue(TestGame.waitFor(() -> ImageAssets.templates[130] != null));
        creep.update();
        creep.update();
        // animFrame only moves once the template's animations are in, which paint() also needs.
        assertNotEquals(0, creep.animFrame);
    }

    @Test
    public void theServersOrderSetsACreepsOrders() {
        // Passes once any unit on the screen is in state 3, the state an order puts a creep in.
        assertTrue(TestGame.waitFor(() -> {
            for (int i = 0; i < GameMain.screen.units.size(); i++) {
                if (((CreepUnit) GameMain.screen.units.elementAt(i)).state == 3) {
                    return true;
                }
            }
            return false;
        }));
    }
}
