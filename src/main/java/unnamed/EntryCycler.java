/*
 * Runs a background loop that only sleeps about a millisecond per pass and never exits. advance()
 * steps cyclically through SettingsMidlet.entries, shows each as player speech, sends it as chat,
 * then blocks for three seconds.
 */
package unnamed;

import java.util.Vector;

public class EntryCycler extends Thread {
    
    public int index;    
    public Vector pending = new Vector();
    
    public EntryCycler() {
        index = 0;        
    }

    public void run() {
        while (true) {
            if (AppHolder.paused) {
                
            }
            AppHolder.sleepMillis(1L);
        }
    }
    
    public void advance() {
        index++;
        // With three entries, index 2 wraps to 0.
        index %= SettingsMidlet.entries.length;
        Effects.showSpeech(GameMain.screen.player, SettingsMidlet.entries[index], 100);
        EventManager.getInstance().sendChat(SettingsMidlet.entries[index]);
        AppHolder.sleepMillis(3000L);
    }        
}
