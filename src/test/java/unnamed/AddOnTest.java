/*
 * Drives the add-on's menus, forms, auto runs and item dialog through the real GameMain.menu, as a
 * player would. fire() picks an item and sends FIRE. Many actions get their answer from the server
 * or start work on another thread, so the checks poll with TestGame.waitFor. The tests share
 * static state: the menu, ClientState, AutoTask's flag and the form fields. Each test therefore
 * puts back the values it changed before it ends.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import game.GameMidlet;

/** The add-on's menus, forms, auto runs and item dialog, in the running game. */
public class AddOnTest {
    @BeforeClass
    public static void start() throws Exception {
        TestGame.start();
    }

    /**
     * Fires the item at index in whichever menu is open now; the item is read first, since its
     * action may open another menu and replace items.
     */
    static MenuItem fire(int index) {
        MenuItem item = (MenuItem) GameMain.menu.items.elementAt(index);
        GameMain.menu.selected = index;
        GameMain.menu.handleKey(Canvas.FIRE);
        return item;
    }

    /**
     * True once the MIDlet's current Displayable is that screen, within TestGame.waitFor's limit.
     */
    static boolean shows(Object screen) {
        return TestGame.waitFor(() -> Display.getDisplay(GameMidlet.instance).getCurrent() == screen);
    }

    /**
     * A run counts as ended only when AutoTask's flag is down and the status text is cleared too.
     */
    static boolean runEnds() {
        return TestGame.waitFor(() -> !AutoTask.isRunning && ClientState.getInstance().statusText == null);
    }

    @Test
    public void menuAutoRunsItsItemsModeAndStopsOnAChosenLine2Stat() {
        // The earlier choice is kept here and put back at the end, because other tests read
        // selectedSkills.
        String[] chosen = SkillPickerMidlet.selectedSkills;
        for (int i = 0; i < SkillPickerMidlet.optionLabels.length; i++) {
            SkillPickerMidlet.skillChoices.setSelectedIndex(i, true);
        }
        SkillPickerMidlet picker = AppHolder.skillPickerMidlet;
        // Saving with every box ticked copies every option into selectedSkills, so each line-2
        // stat now stops a run.
        picker.commandAction(picker.saveCommand, picker.form);
        assertArrayEquals(SkillPickerMidlet.optionLabels, SkillPickerMidlet.selectedSkills);

        // Item 0 of the start menu, then item 1 of the next menu, opens a menu whose item 1 is the
        // pst AutoTask; firing it starts the run.
        new StartMenuAction(ClientState.getInstance()).execute();
        fire(0);
        fire(1);
        assertEquals("pst", ((AutoTask) ((MenuItem) GameMain.menu.items.elementAt(1)).action).mode);
        fire(1);
        assertTrue(AutoTask.isRunning);
        // With every stat chosen, the run must stop by itself.
        assertTrue(runEnds());

        for (int i = 0; i < SkillPickerMidlet.optionLabels.length; i++) {
            SkillPickerMidlet.skillChoices.setSelectedIndex(i, false);
        }
        SkillPickerMidlet.selectedSkills = chosen;
    }

    @Test
    public void theFormsKeepTheirValuesAndTheStopKeyEndsARun() {
        new UtilityMenu().execute();
        // Utility item 1 opens the settings form. The delay is saved as 50, overwritten with 1,
        // then loadSettings must bring 50 back.
        fire(1);
        SettingsMidlet settings = AppHolder.settingsMidlet;
        assertTrue(shows(settings.settingsForm));
        SettingsMidlet.delayField.setString("50");
        settings.commandAction(settings.saveCommand, settings.settingsForm);
        SettingsMidlet.delayField.setString("1");
        settings.loadSettings();
        assertEquals("50", SettingsMidlet.delayField.getString());

        new UtilityMenu().execute();
        // Utility item 3 opens the stop-key form; cancel must return to the game canvas.
        fire(3);
        StopKeyMidlet keys = AppHolder.stopKeyMidlet;
        assertTrue(shows(keys.form));
        keys.commandAction(keys.cancelCommand, keys.form);
        assertTrue(shows(GameMain.canvas));
        // Key 35 is saved, the field is cleared, and loadSavedKey must restore it.
        StopKeyMidlet.keyField.setString("35");
        keys.commandAction(keys.saveCommand, keys.form);
        StopKeyMidlet.keyField.setString("");
        StopKeyMidlet.loadSavedKey();
        assertEquals("35", StopKeyMidlet.keyField.getString());

        // Nothing is chosen in "Focus dòng 2", so each result lets the run go on.
        GameMain.message = null;
        // In the menu this opens, item 1 is an AutoTask; it must take the delay of 50 saved above.
        new AutoMenuItem(ClientState.getInstance(), "ttc").execute();
        assertEquals(50, ((AutoTask) fire(1).action).delay);
        assertTrue(TestGame.waitFor(() -> GameMain.message != null));
        assertTrue(AutoTask.isRunning);
        // Releasing the saved stop key on the canvas ends the run.
        GameMain.canvas.keyReleased(35);
        assertTrue(runEnds());
        // The fields are set to 100 and empty for the tests that follow.
        SettingsMidlet.delayField.setString("100");
        StopKeyMidlet.keyField.setString("");
    }

    @Test
    public void theItemDialogUsesAnItemAndStartsAutoTrain() {
        MainMenu.buildMenu();
        // Main-menu item 6 leads to an ItemDialog once the server answers, hence the wait.
        fire(6);
        assertTrue(TestGame.waitFor(() -> GameMain.dialog != null));
        ItemDialog dialog = GameMain.dialog;
        // DOWN selects the second entry. After FIRE and item 0 of the menu it opens, the player
        // must wear that entry's preview outfit, and the dialog must close.
        dialog.handleKey(Canvas.DOWN);
        Player preview = dialog.previews[1];
        dialog.handleKey(Canvas.FIRE);
        fire(0);
        Player player = GameMain.screen.player;
        assertEquals(preview.headId, player.headId);
        assertEquals(preview.bodyId, player.bodyId);
        assertEquals(preview.legId, player.legId);
        assertNull(GameMain.dialog);

        // MiscMenu asks for the item list. FIRE on the first item, then item 1, makes that item
        // the target of an auto-training run.
        new MiscMenu().execute();
        assertTrue(TestGame.waitFor(() -> GameMain.dialog != null));
        dialog = GameMain.dialog;
        dialog.handleKey(Canvas.FIRE);
        GameMain.message = null;
        fire(1);
        ClientState state = ClientState.getInstance();
        assertSame(dialog.items[0], state.target);
        assertEquals("Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng", state.statusText);
        assertTrue(TestGame.waitFor(() -> GameMain.message != null));
        // Clearing the flag stops the run. Type and target are then reset for other tests, and
        // LEFT must close the dialog.
        AutoTask.isRunning = false;
        assertTrue(runEnds());
        state.type = 1;
        state.target = null;
        dialog.handleKey(Canvas.LEFT);
        assertNull(GameMain.dialog);
    }

    @Test
    public void theTogglesSwitchAndTheirLabelsShowTheNewState() {
        Player player = GameMain.screen.player;
        // -1 is set so that a later update of the head from the server shows up as a change.
        player.headId = -1;
        // "Reset VK" last, so its event's answer is the last message.
        int[] toggles = { 4, 2, 3 };
        // Main-menu items 4, 2 and 3 are toggles. Each label ends in "Tắt" before the first fire
        // and in "Bật" once the menu is rebuilt.
        for (int k = 0; k < 3; k++) {
            int i = toggles[k];
            MainMenu.buildMenu();
            assertTrue(fire(i).label.endsWith("Tắt"));
            MainMenu.buildMenu();
            assertTrue(((MenuItem) GameMain.menu.items.elementAt(i)).label.endsWith("Bật"));
            GameMain.menu.visible = false;
        }
        // The player stands on a creep (not the pet), which is then the nearest.
        MapUnit creep = (MapUnit) GameMain.screen.units.elementAt(1);
        short x = player.posX, y = player.posY;
        // The position is set again on every poll, since the server may move the player in
        // between.
        assertTrue(TestGame.waitFor(() -> {
            player.posX = creep.posX;
            player.posY = creep.posY;
            return GameMain.screen.selectedTarget == creep;
        }));
        player.posX = x;
        player.posY = y;
        assertTrue(TestGame.waitFor(() -> player.headId != -1));
        assertTrue(TestGame.waitFor(() -> String.valueOf(GameMain.message).endsWith(" " + ResetWeaponToggle.RESET_WEAPON)));
        // Firing each toggle again turns all three off; the sum of their states must then be 0.
        for (int i = 2; i <= 4; i++) {
            MainMenu.buildMenu();
            fire(i);
        }
        assertEquals(0, AutoTargetToggle.state + ResetWeaponToggle.state + TimedToggle.state);
        AppHolder.sleepMillis(300);
        GameMain.screen.selectedTarget = null;
    }

    @Test
    public void nextMapAndCoachmanLoadAnotherMap() {
        // Main-menu items 0 and 1 must each load a map: either a new units Vector or a new first
        // unit counts as a change.
        for (int i = 0; i < 2; i++) {
            Vector units = GameMain.screen.units;
            Object first = units.firstElement();
            MainMenu.buildMenu();
            fire(i);
            assertTrue(TestGame.waitFor(() -> GameMain.screen.units != units || units.firstElement() != first));
        }
    }
}
