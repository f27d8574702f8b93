package unnamed;

import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * The effect animations, read once from /animations.txt. The art is missing: every animation cuts
 * its parts from one blank 12x12 image made here, part n being its top-left square of 4n pixels.
 */
public class AnimationRegistry {
    private static Hashtable table;

    /**
     * Synchronized so that the first callers load the file only once. An id not in the file gives
     * null.
     */
    public static synchronized AnimationData find(short id) {
        if (table == null) {
            table = new Hashtable();
            load();
        }
        return (AnimationData) table.get(new Integer(id));
    }

    private static void load() {
        ImagePart[] parts = new ImagePart[3];
        for (int i = 0; i < 3; i++) {
            parts[i] = new ImagePart();
            parts[i].id = (byte) (i + 1);
            // Parts 1, 2 and 3 are 4, 8 and 12 pixels square; srcX and srcY stay 0.
            parts[i].width = parts[i].height = 4 * (i + 1);
        }
        Image image = Image.createImage(12, 12);
        StringBuffer text = new StringBuffer();
        try {
            InputStream in = AnimationRegistry.class.getResourceAsStream("/animations.txt");
            // Each byte becomes one char, so the file is read as single-byte text.
            for (int c = in.read(); c != -1; c = in.read()) {
                text.append((char) c);
            }
            in.close();
        } catch (Exception e) {
            // Without the file no animation is registered, and sprites remove themselves.
            e.printStackTrace();
        }
        String[] lines = SettingsMidlet.splitString(text.toString(), "\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            // id;frame order;frame;frame...
            String[] f = SettingsMidlet.splitString(line, ";");
            AnimationData a = new AnimationData();
            a.image = image;
            a.parts = parts;
            // A line needs at least the id and the order; every field after those is one frame.
            String[] order = SettingsMidlet.splitString(f[1], ",");
            a.frameOrder = new byte[order.length];
            for (int j = 0; j < order.length; j++) {
                a.frameOrder[j] = Byte.parseByte(order[j]);
            }
            a.frames = new AnimationFrame[f.length - 2];
            for (int j = 0; j < a.frames.length; j++) {
                a.frames[j] = new AnimationFrame(f[j + 2]);
            }
            // Integer.valueOf gives the same key as find's new Integer of an equal id. A repeated
            // id replaces the earlier line.
            table.put(Integer.valueOf(f[0]), a);
        }
    }
}
