package unnamed;

/**
 * Action 0 opens the settings form, 1 opens the line-2 stat picker and 2 opens the stop-key form.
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
            openSkillPicker();
        }
        if (actionId == 2) {            
            openStopKeyForm();
        }
    }

    public void openSettings() {
        AppHolder.settingsMidlet.showSettingsForm();
    }

    public void openSkillPicker() {
        AppHolder.skillPickerMidlet.showForm();
    }

    public void openStopKeyForm() {
        AppHolder.stopKeyMidlet.showForm();
    }
}
