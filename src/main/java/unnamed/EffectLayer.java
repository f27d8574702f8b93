package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The short-lived effects of the map (ImpactEffect and its kinds), ticked and drawn by GameMain. */
public class EffectLayer {
    public static Vector effects = new Vector();

    public static void addBeam(BeamEffect beam) {
        effects.addElement(beam);
    }

    /** Ticks every effect and drops those whose time is up. */
    public static void update() {
        // Vector's own methods lock the same object, so adds from other threads wait for the pass.
        synchronized (effects) {
            // Backwards, so removing an effect does not skip the one after it.
            for (int i = effects.size() - 1; i >= 0; i--) {
                if (!((ImpactEffect) effects.elementAt(i)).tick()) {
                    effects.removeElementAt(i);
                }
            }
        }
    }

    public static void paint(Graphics g) {
        synchronized (effects) {
            for (int i = 0; i < effects.size(); i++) {
                ((ImpactEffect) effects.elementAt(i)).paint(g);
            }
        }
    }
}
