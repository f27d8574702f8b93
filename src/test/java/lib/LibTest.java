/*
 * Tests Connector's URL mapping, Display's handling of commands and errors, and AlertType's sound,
 * all in the game started by TestGame. Recorder stands in for Display: it counts pause calls and
 * keeps whatever reaches showError. The tests replace Display.mc and Display.d, so each test
 * instance keeps the values from before it and restore() puts them back.
 */
package lib;

import static org.junit.Assert.*;

import java.net.ServerSocket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import org.junit.*;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import game.GameMidlet;

public class LibTest {
    /**
     * A Display that only records: pauses are counted, and an error is kept together with the
     * listener it came from.
     */
    static class Recorder extends Display {
        int pauses;
        Throwable error;
        CommandListener errorDelegate;

        Recorder() {
            super(GameMidlet.instance);
        }

        public void pause() {
            pauses++;
        }

        public void showError(Throwable throwable, CommandListener delegate) {
            error = throwable;
            errorDelegate = delegate;
        }
    }

    /**
     * JUnit builds a new instance for each test, so these hold the values from just before that
     * test.
     */
    Display savedMc = Display.mc;
    javax.microedition.lcdui.Display savedD = Display.d;

    @BeforeClass
    public static void startGame() throws Exception {
        unnamed.TestGame.start();
    }

    @After
    public void restore() {
        Display.mc = savedMc;
        Display.d = savedD;
    }

    @Test
    public void connectorMapsUrlsBeforeOpening() throws Exception {
        ServerSocket server = new ServerSocket(0);
        server.setSoTimeout(3000);
        String port = ":" + server.getLocalPort();
        // Three mapping forms: an exact URL, a trailing star that carries the rest of the URL
        // over, and stars at both ends.
        Connector.UrlMap.put("socket://exact", "socket://localhost" + port);
        Connector.UrlMap.put("socket://game*", "socket://localhost*");
        Connector.UrlMap.put("*relay*", "*localhost*");
        try {
            // The last URL matches no entry, so it must open as it is.
            String[] urls = { "socket://exact", "socket://game" + port, "socket://relay" + port,
                    "socket://localhost" + port };
            // Each open must reach the local server; accept waits at most 3 seconds and then
            // throws, which fails the test.
            for (int i = 0; i < urls.length; i++) {
                Connector.open(urls[i]).close();
                server.accept().close();
            }
        } finally {
            // The entries are removed even on failure, so later tests don't get their URLs
            // rewritten.
            Connector.UrlMap.remove("socket://exact");
            Connector.UrlMap.remove("socket://game*");
            Connector.UrlMap.remove("*relay*");
            server.close();
        }
    }

    @Test
    public void formMenuCommandPausesAndDelegateErrorsReachShowError() {
        // The commands below are expected to reach this Recorder; restore() undoes the swap of
        // Display.mc and Display.d afterwards.
        Recorder recorder = new Recorder();
        final RuntimeException thrown = new RuntimeException("delegate");
        final int[] calls = new int[1];
        CommandListener delegate = new CommandListener() {
            public void commandAction(Command c, Displayable s) {
                calls[0]++;
                throw thrown;
            }
        };
        Form form = new Form("lib");
        form.setCommandListener(delegate);
        DisplayAccess access = MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess();

        // The menu command pauses the game and must not reach the form's own listener.
        access.commandAction(Listener.menuCommand, form);
        assertEquals(1, recorder.pauses);
        assertEquals(0, calls[0]);
        assertNull(recorder.error);

        // Any other command goes to the delegate; its exception is caught and handed, with the
        // delegate, to showError instead of escaping.
        access.commandAction(new Command("OK", Command.OK, 1), form);
        assertEquals(1, calls[0]);
        assertSame(thrown, recorder.error);
        assertSame(delegate, recorder.errorDelegate);
    }

    @Test
    public void playSoundAnswersForDisplayD() {
        // A Display is built before the call; restore() then resets Display.mc and Display.d.
        new Display(GameMidlet.instance);
        assertTrue(AlertType.ERROR.playSound(null));
    }
}
