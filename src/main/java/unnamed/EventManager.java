package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server. Every message is one text line (writeUTF/readUTF): its kind,
 * then its words, split by tabs. A reader thread applies the server's messages.
 */
public class EventManager implements Runnable {
    private static EventManager instance;
    static final String TAB = "\t";
    private DataInputStream in;
    private DataOutputStream out;

    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    public void connect() {
        try {
            // The phone's System.getProperty takes no default.
            String url = System.getProperty("game.server");
            // On failure in and out stay null and no reader starts.
            StreamConnection c = (StreamConnection) lib.Connector.open(url != null ? url : "socket://localhost:7000");
            in = c.openDataInputStream();
            out = c.openDataOutputStream();
            new Thread(this).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so lines from different threads never interleave on the stream. writeUTF takes
     * at most 65535 encoded bytes.
     */
    private synchronized void send(String line) {
        try {
            out.writeUTF(line);
            out.flush();
        } catch (Exception e) {
            // No connection, or it broke: the request is lost.
            e.printStackTrace();
        }
    }

    public void sendChat(String text) {
        // A tab inside the text would split it into more words.
        send("chat" + TAB + text);
    }

    public void useItem(int itemId, int count) {
        send("use" + TAB + itemId + TAB + count);
    }

    public void dispatch(int eventId) {
        send("event" + TAB + eventId);
    }

    public void requestTemplate(int kind, int templateId) {
        send("template" + TAB + kind + TAB + templateId);
    }

    public void requestObjectInfo(int objectId) {
        send("info" + TAB + objectId);
    }

    /** One auto-run round: type 1 auto advance, 2 auto train; itemId 0 for no target. */
    public void requestAuto(int type, String mode, int itemId, byte count) {
        send("auto" + TAB + type + TAB + mode + TAB + itemId + TAB + count);
    }

    /** place >= 0 travels by coachman to that place, -1 goes to the next map. */
    public void requestMap(int place) {
        send("map" + TAB + place);
    }

    public void requestItems() {
        send("items");
    }

    public void run() {
        while (true) {
            String line;
            try {
                // An end of stream also lands here, and the reader ends for good.
                line = in.readUTF();
            } catch (IOException e) {
                System.out.println("Server connection closed");
                return;
            }
            try {
                // Messages change game state on this thread while the tick thread runs.
                apply(SettingsMidlet.splitString(line, TAB));
            } catch (RuntimeException e) {
                // A bad message is skipped; the reader goes on.
                e.printStackTrace();
            }
        }
    }

    private static int n(String s) {
        // A word that is not a number throws, and run skips the message.
        return Integer.parseInt(s);
    }

    private static MapUnit unit(String id) {
        // Ids go through a short cast: 40000 becomes -25536.
        return (MapUnit) GameMain.world.findById((short) n(id));
    }

    private void apply(String[] w) {
        String kind = w[0];
        if (kind.equals("msg")) {
            // The monitor sees the text before it is shown.
            AutoStopMonitor.getInstance().check(w[1]);
            GameMain.showMessage(w[1], false);
        } else if (kind.equals("template")) {
            // A template id outside 0 to 255 throws and the message is skipped.
            ImageAssets.templates[n(w[1])] = new UnitTemplate(n(w[2]), n(w[3]), n(w[4]), n(w[5]), n(w[6]));
        } else if (kind.equals("info")) {
            // id, hp, maxHp, then the outfit, which only the player's info uses
            MapUnit u = unit(w[1]);
            // A unit not on the map is ignored.
            if (u == null) {
                return;
            }
            u.hp = n(w[2]);
            u.maxHp = n(w[3]);
            u.infoLoaded = true;
            if (u == GameMain.screen.player) {
                Player p = (Player) u;
                p.headId = (short) n(w[4]);
                p.bodyId = (short) n(w[5]);
                p.legId = (short) n(w[6]);
            }
        } else if (kind.equals("map")) {
            // player id, x, y, then per creep: id, template, x, y, wanderRadius, hp, respawnDelay, owner
            Player p = GameMain.screen.player;
            p.objectId = (short) n(w[1]);
            p.posX = (short) n(w[2]);
            p.posY = (short) n(w[3]);
            Vector units = new Vector();
            // Only whole groups of eight count: 20 words make two creeps, and a shorter tail is
            // ignored.
            for (int i = 4; i + 7 < w.length; i += 8) {
                CreepUnit c = new CreepUnit(n(w[i + 1]));
                c.objectId = (short) n(w[i]);
                c.templateId = (short) n(w[i + 1]);
                c.targetX = c.posX = c.homeX = (short) n(w[i + 2]);
                c.targetY = c.posY = c.homeY = (short) n(w[i + 3]);
                c.wanderRadius = (short) n(w[i + 4]);
                c.hp = c.maxHp = n(w[i + 5]);
                c.respawnDelay = n(w[i + 6]);
                c.ownerIndex = (byte) n(w[i + 7]);
                // Owner -1 marks a creep of the map; any other owner makes it a pet that follows
                // the player within 20.
                if (c.ownerIndex > -1) {
                    c.followTarget = p;
                    c.followRange = 20;
                }
                units.addElement(c);
            }
            // The old selection belongs to the replaced units.
            GameMain.screen.selectedTarget = null;
            // The new list goes in with one assignment, so a copy holds either the whole old list
            // or the whole new one.
            GameMain.screen.units = units;
        } else if (kind.equals("move")) {
            ((CreepUnit) unit(w[1])).moveTo((short) n(w[2]), (short) n(w[3]));
        } else if (kind.equals("order")) {
            // creep id, mode, delay, group, flag, then the target ids
            CreepUnit c = (CreepUnit) unit(w[1]);
            Vector targets = new Vector();
            // Target ids start at the sixth word; ids not on the map are dropped.
            for (int i = 6; i < w.length; i++) {
                MapUnit t = unit(w[i]);
                if (t != null) {
                    targets.addElement(t);
                }
            }
            c.setOrderDelay(n(w[3]));
            c.setOrderGroup(n(w[4]));
            c.setOrderFlag(n(w[5]));
            c.setOrders(targets, (byte) n(w[2]));
        } else if (kind.equals("items")) {
            // per item: id, name, and the head, body and leg ids of its preview
            int count = (w.length - 1) / 5;
            // count is (words - 1) / 5: 11 words give two items, and a partial group is ignored.
            Target[] items = new Target[count];
            Player[] previews = new Player[count];
            for (int i = 0; i < count; i++) {
                int k = 1 + i * 5;
                items[i] = new Target(n(w[k]), w[k + 1]);
                previews[i] = new Player();
                previews[i].headId = (short) n(w[k + 2]);
                previews[i].bodyId = (short) n(w[k + 3]);
                previews[i].legId = (short) n(w[k + 4]);
            }
            // The dialog takes the keys until it is closed.
            new ItemDialog(items, previews).show();
        }
    }
}
