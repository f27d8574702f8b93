package unnamed;

/**
 * Action 0 opens the settings form, 1 opens panelOne and 2 opens panelTwo.
 */
public class MenuAction2 implements MenuAction {

    public int actionId;

    MenuAction2(int action) {
        actionId = action;
    }

    public void execute() {
        if (actionId == 0) {            
            openSettings();
        }
        if (actionId == 1) {            
            openPanelOne();
        }
        if (actionId == 2) {            
            openPanelTwo();
        }
    }

    public void openSettings() {
        AppHolder.settingsMidlet.showSettingsForm();
    }

    public void openPanelOne() {
        AppHolder.panelOne.showForm();
    }

    public void openPanelTwo() {
        AppHolder.panelTwo.showForm();
    }
}
