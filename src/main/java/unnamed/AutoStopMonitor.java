package unnamed;

public final class AutoStopMonitor {

    public static AutoStopMonitor instance;

    public static AutoStopMonitor getInstance() {
        if (instance == null) {
            instance = new AutoStopMonitor();
        }
        return instance;
    }

    public void keyReleased(int keyCode) {
        // Exact text match against the decimal key code, so an empty field never stops the auto.
        if (String.valueOf(keyCode).equals(StopKeyMidlet.keyField.getString()) && AutoTask.isRunning) {
            AutoTask.isRunning = false;
        }
    }

    // Stops the auto when a message contains one of the chosen line-2 stats, otherwise lets it resume.
    public void check(String message) {
        System.out.println(message);

        if (AutoTask.isRunning) {
            // These messages neither stop the auto nor set isResume.
            if (message.indexOf("Xin chờ") != -1) {
                return;
            }

            String lowerMessage = message.toLowerCase();
            // Empty until a SkillPickerMidlet command has run once. Matching is a case-insensitive
            // substring test.
            String[] skills = SkillPickerMidlet.selectedSkills;

            for (int i = 0; i < skills.length; i++) {
                if (lowerMessage.indexOf(skills[i].toLowerCase()) != -1) {
                    AutoTask.isRunning = false;
                    break;
                }
            }

            if (AutoTask.isRunning) {
                AutoTask.isResume = true;
            }
        }
    }
}
