package unnamed;

import org.microemu.app.Headless;

import game.GameMidlet;
import server.GameServer;

/** Starts the stand-in server and the game in the headless emulator, once for all tests. */
public class TestGame {
    public static GameServer server;

    /**
     * Synchronized, with server doubling as the started flag, so several test classes start one
     * server and one game.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        // Port 0 takes a free port, and the property is set before the emulator starts the midlet.
        server = GameServer.start(0);
        System.setProperty("game.server", "socket://localhost:" + server.port());
        Headless.main(new String[] { "--usesystemclassloader", "game.GameMidlet" });
        // The result is ignored; each test waits again for what it needs.
        waitFor(() -> GameMidlet.instance != null && GameMain.screen != null);
    }

    public interface Condition {
        boolean holds();
    }

    /** Waits up to five seconds for the condition; false when it never held. */
    public static boolean waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Polls every 20 ms.
            AppHolder.sleepMillis(20);
        }
        return true;
    }
}
