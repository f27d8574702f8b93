package server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Stand-in for the game's server, which is not part of this project and is not rebuilt here: a
 * loopback socket server that answers each request of the client (one writeUTF text line per
 * message, words split by tabs) with values computed from the request. Every few seconds it
 * orders one creep to attack the player and moves the player's pet toward the player.
 */
public class GameServer implements Runnable {
    static final int PLAYER = 1, PLAYER_X = 88, PLAYER_Y = 120, PET = 100;
    static final int[] TEMPLATES = { 113, 115, 116, 117, 120 };
    /**
     * SkillPickerMidlet.optionLabels: a copy, since that class needs the emulator's display to load
     * and this server runs without one.
     */
    static final String[] LABELS = {
        "Tăng tấn công: 9%", "Tăng tấn công: 8%", "Tăng tấn công: 7%",
        "Phản st: 9%", "Phản st: 8%", "Phản st: 7%",
        "Giảm st ma: 9%", "Giảm st ma: 8%", "Giảm st ma: 7%",
        "Giảm st vật: 9%", "Giảm st vật: 8%", "Giảm st vật: 7%",
        "Xuyên giáp: 3%", "Xuyên giáp: 4%", "Xuyên giáp: 5%",
        "Tăng tỷ lệ rớt vật phẩm"
    };

    private final ServerSocket socket;
    private final Vector clients = new Vector();
    private final Random random = new Random();

    GameServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Timer(true).schedule(new TimerTask() {
            public void run() {
                Object[] all = clients.toArray();
                for (int i = 0; i < all.length; i++) {
                    ((Client) all[i]).tick();
                }
            }
        }, 3000, 3000);
    }

    /** A running server on the port (0: a free one). */
    public static GameServer start(int port) throws IOException {
        GameServer server = new GameServer(port);
        daemon(server);
        return server;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 7000).run();
    }

    static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    public void run() {
        try {
            while (true) {
                Client c = new Client(socket.accept());
                clients.addElement(c);
                daemon(c);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** One connected game: its map number, outfit number and pet position. */
    class Client implements Runnable {
        final DataInputStream in;
        final DataOutputStream out;
        int map, outfit, petX, petY;

        Client(Socket s) throws IOException {
            in = new DataInputStream(s.getInputStream());
            out = new DataOutputStream(s.getOutputStream());
        }

        synchronized void send(String line) throws IOException {
            out.writeUTF(line);
            out.flush();
        }

        public void run() {
            try {
                sendMap(0);
                send(info(PLAYER));
                while (true) {
                    answer(in.readUTF().split("\t", -1));
                }
            } catch (IOException e) {
                clients.removeElement(this);
            }
        }

        void answer(String[] w) throws IOException {
            String kind = w[0];
            if (kind.equals("chat")) {
                send("msg\t" + w[1]);
            } else if (kind.equals("use")) {
                send("msg\tĐã dùng vật phẩm " + w[1] + " x" + w[2]);
            } else if (kind.equals("event")) {
                if (w[1].equals("6")) {
                    outfit = (outfit + 1) % 5;
                }
                send("msg\tĐã nhận sự kiện " + w[1]);
            } else if (kind.equals("template")) {
                int id = Integer.parseInt(w[2]);
                // moveType, speed, attackRange, facings, frameCount
                send("template\t" + id + "\t" + id % 4 + "\t" + (1 + id % 3) + "\t" + (20 + id % 5 * 10)
                        + "\t" + (2 + id % 2) + "\t" + (8 + id % 4));
            } else if (kind.equals("info")) {
                send(info(Integer.parseInt(w[1])));
            } else if (kind.equals("auto")) {
                send("msg\tDòng 2: " + LABELS[random.nextInt(LABELS.length)]);
            } else if (kind.equals("map")) {
                int place = Integer.parseInt(w[1]);
                sendMap(place < 0 ? map + 1 : place);
            } else if (kind.equals("items")) {
                String line = "items";
                for (int i = 1; i <= 3; i++) {
                    line += "\t" + (200 + i) + "\tTrang phục " + i + outfit(i);
                }
                send(line);
            }
        }

        /** id, hp, maxHp and the outfit's head, body and leg ids. */
        String info(int id) {
            int hp = id == PLAYER ? 100 : hp(id);
            return "info\t" + id + "\t" + hp + "\t" + hp + outfit(outfit);
        }

        String outfit(int o) {
            return "\t" + (10 + o) + "\t" + (20 + o) + "\t" + (30 + o);
        }

        int hp(int id) {
            return 40 + 10 * ((map + id) % 5);
        }

        int creeps() {
            return 4 + map % 3;
        }

        /** The player, then the creeps: creep 0 is the pet, the others stay inside 20..150 x 40..200. */
        void sendMap(int n) throws IOException {
            map = n;
            petX = PLAYER_X - 50;
            petY = PLAYER_Y + 40;
            String line = "map\t" + PLAYER + "\t" + PLAYER_X + "\t" + PLAYER_Y;
            for (int i = 0; i < creeps(); i++) {
                int x = 50 + (n * 17 + i * 41) % 71, y = 70 + (n * 23 + i * 37) % 101;
                int radius = Math.min(Math.min(x - 20, 150 - x), Math.min(y - 40, 200 - y));
                if (i == 0) {
                    x = petX;
                    y = petY;
                }
                // id, template, x, y, wanderRadius, hp, respawnDelay, owner (the pet: the player, 0)
                line += "\t" + (PET + i) + "\t" + TEMPLATES[(n + i) % TEMPLATES.length] + "\t" + x + "\t" + y
                        + "\t" + radius + "\t" + hp(PET + i) + "\t3000\t" + (i == 0 ? 0 : -1);
            }
            send(line);
        }

        /** One creep attacks the player (mode 0, no delay, group 0, no flag); the pet steps closer. */
        void tick() {
            try {
                send("order\t" + (PET + 1 + random.nextInt(creeps() - 1)) + "\t0\t-1\t0\t0\t" + PLAYER);
                petX += Math.max(-10, Math.min(10, PLAYER_X - 16 - petX));
                petY += Math.max(-10, Math.min(10, PLAYER_Y - petY));
                send("move\t" + PET + "\t" + petX + "\t" + petY);
            } catch (IOException e) {
                clients.removeElement(this);
            }
        }
    }
}
