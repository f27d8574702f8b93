/*
 * Lazily creates one shared holder and three forms kept in static fields; building the holder
 * starts a background EntryCycler thread. clears() drops the holder and settings form, so the next
 * getInstance() builds fresh ones.
 */
package unnamed;

public class AppHolder {

    public static AppHolder instance;   
    public static boolean paused;
    public static SettingsMidlet settingsMidlet;    
    public static SkillPickerMidlet skillPickerMidlet;
    public static StopKeyMidlet stopKeyMidlet;

    public static AppHolder getInstance() {
        if (instance == null) {
            // The settings form exists before the holder's thread starts, but the other two forms
            // are created only after it is running.
            settingsMidlet = new SettingsMidlet();            
            instance = new AppHolder();
            skillPickerMidlet = new SkillPickerMidlet();
            stopKeyMidlet = new StopKeyMidlet();
        }
        return instance;
    }
    
    public AppHolder() {       
        new Thread(new EntryCycler()).start();
    }
    
    /**
     * Any exception, including an interrupt, just ends the wait early.
     */
    public static void sleepMillis(long millis) {
        try {
            Thread.sleep(millis);
            return;
        } catch (Exception e) {
            return;
        }
    }

    public static void clears() {
        instance = null;        
        paused = false;        
        settingsMidlet = null;        
    }   
}
