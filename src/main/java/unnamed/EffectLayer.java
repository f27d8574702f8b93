package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class EffectLayer {
    public static Vector effects = new Vector();

    public static void addBeam(BeamEffect beam) {
    }

    public static void update() {
    }

    public static void paint(Graphics g) {
    }
}
