package unnamed;

import java.util.Vector;

/**
 * Starts the short-lived effects that orders show. Animations that sit on a unit are SpriteEntity
 * sprites; what moves or draws a line is an ImpactEffect (a SpriteEntity cannot move). Colours follow
 * the kind of the actor aimed at.
 */
public class Effects {
    /** The hit animation of the data file. */
    static final short HIT = 9;
    private static final int[] COLORS = {0xffa000, 0x60c0ff, 0xff4040, 0xc060ff};

    static int color(byte kind) {
        // Only the low two bits count: kind 5 takes colour 1, kind -1 colour 3.
        return COLORS[kind & 3];
    }

    /** The text over the actor for duration ticks. */
    public static void showSpeech(Actor who, String text, int duration) {
        ImpactEffect e = add(who.posX, who.posY, (byte) 0, 0, 0, duration);
        e.follow = who;
        e.text = text;
    }

    /** A bolt from (x, y) to where the target stands, speed pixels a tick. */
    public static void spawnMissile(int type, Actor from, Actor to, int x, int y, byte kind, byte mode, int speed) {
        int dx = to.posX - x;
        int dy = to.posY - y;
        // dx 50, dy 20 at speed 10 gives life 6 and steps of 8 and 3; integer division stops it up
        // to one step short. speed must not be 0.
        int life = Math.max(Math.abs(dx), Math.abs(dy)) / speed + 1;
        add(x, y, kind, dx / life, dy / life, life);
    }

    /** A beam from (x, y) to each target. */
    public static void spawnBurst(int x, int y, Vector targets) {
        for (int i = 0; i < targets.size(); i++) {
            Actor t = (Actor) targets.elementAt(i);
            EffectLayer.addBeam(new BeamEffect(x, y, t.posX, t.posY, t, 0));
        }
    }

    /** Plays animation type on the target, following it. */
    public static void spawnHitEffect(int type, Actor from, Actor to, int x, int y, byte kind, byte mode) {
        // to must be a MapUnit. The sprite is animated and drawn through world.spriteList.
        SpriteEntity s = new SpriteEntity();
        s.animId = (short) type;
        // followParent stays 0: the sprite sits on the target, or where it was if the target is gone.
        s.parentId = ((MapUnit) to).objectId;
        s.posX = to.posX;
        s.posY = to.posY;
        GameMain.world.spriteList.addElement(s);
    }

    /** A shard that flies from (x, y) at angle degrees (0 right, 90 down). */
    public static void spawnShard(int type, Actor from, Actor to, int x, int y, byte kind, byte mode, int angle) {
        double a = Math.toRadians(angle);
        // Six pixels a tick for five ticks; angle 90 gives steps of 0 and 6.
        add(x, y, kind, (int) (6 * Math.cos(a)), (int) (6 * Math.sin(a)), 5);
    }

    /** A blast at (x, y), and the hit animation on each target. */
    public static void spawnWave(int x, int y, Vector targets) {
        // The blast takes kind 0's colour whatever the targets are.
        add(x, y, (byte) 0, 0, 0, 5);
        for (int i = 0; i < targets.size(); i++) {
            Actor t = (Actor) targets.elementAt(i);
            spawnHitEffect(HIT, null, t, t.posX, t.posY, t.kind, (byte) 0);
        }
    }

    /** A beam from one actor to the other, following both, for duration ticks. */
    public static void spawnLink(Actor from, Actor to, int duration) {
        BeamEffect b = new BeamEffect(from.posX, from.posY, to.posX, to.posY, to, 0);
        // follow moves the start with from each tick; the end follows to when painted.
        b.follow = from;
        b.life = duration;
        EffectLayer.addBeam(b);
    }

    /**
     * A ring on the unit for durationMs. The client only shows the buff; delay, level and group are
     * the server's business.
     */
    public static void applyBuff(Actor who, short delay, long durationMs, int level, byte kind, byte group) {
        MapUnit u = (MapUnit) who;
        if (u.overlays == null) {
            u.overlays = new Vector();
        }
        // The ring's end is a clock time; every call adds another ring.
        u.overlays.addElement(new Overlay(color(kind), System.currentTimeMillis() + durationMs));
    }

    private static ImpactEffect add(int x, int y, byte kind, int vx, int vy, int life) {
        ImpactEffect e = new ImpactEffect(x, y, kind);
        e.vx = vx;
        e.vy = vy;
        e.life = life;
        EffectLayer.effects.addElement(e);
        return e;
    }
}
