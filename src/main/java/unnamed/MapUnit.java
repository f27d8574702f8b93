package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A unit of the map. While its state is a walking one (2, 6 or 7) it moves by velocityX/velocityY
 * each tick; walk() and walkTo() set the velocities.
 */
public abstract class MapUnit extends Actor {
    public short objectId;
    public short templateId;
    public byte state;
    public byte direction;
    public byte lastDirection = -100;
    public byte animFrame;
    /**
     * -1 means no owner. walk() treats any value above -1 as owned.
     */
    public byte ownerIndex = -1;
    public byte velocityX;
    public byte velocityY;
    public int speed;
    public int attackRange;
    public int hp;
    public int maxHp;
    public int pendingHp;
    public int hpDelay;
    public int idleLimit;
    public int idleTicks;
    public int pathTicks;
    public int pathStep;
    public int pathIndex;
    public short homeX;
    public short homeY;
    public short targetX;
    public short targetY;
    public short wanderRadius;
    public int followRange;
    public int followOffsetX;
    public int followOffsetY;
    public Actor followTarget;
    public boolean timed;
    public boolean dead;
    public boolean active = true;
    public boolean frozen;
    public boolean infoLoaded;
    public boolean templateReady;
    public long lastInfoRequest;
    public long nextTemplateRequest;
    public long respawnDelay;
    public long respawnAt;
    public long expireSeconds;
    /** Overlay marks drawn under and over the unit; applyBuff adds to overlays. */
    public Vector underlays;
    public Vector overlays;

    public abstract void update();

    /** A hook for a unit's own status; this client keeps none beside what update() does. */
    public void updateStatus() {
    }

    /** A hook run once when the template arrives; creeps copy what they need themselves. */
    public void loadTemplate(int id) {
    }

    /** Drops the buff marks whose time is up. */
    public void updateBuffs() {
        // The loop runs backwards so that removing an element never skips the one after it.
        if (overlays != null) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (((Overlay) overlays.elementAt(i)).until < System.currentTimeMillis()) {
                    overlays.removeElementAt(i);
                }
            }
        }
    }

    public void updatePosition() {
        // A frozen unit keeps its walking state and velocities but does not move.
        if (!frozen && (state == 2 || state == 6 || state == 7)) {
            posX += velocityX;
            posY += velocityY;
        }
    }

    /**
     * One tick of a walk. An owned unit heads for targetX/targetY and idles there. A wandering unit
     * idles after 10 ticks, or before its next step would leave the square of wanderRadius around
     * home.
     */
    public void walk() {
        if (ownerIndex > -1) {
            walkTo(targetX, targetY);
            if (posX == targetX && posY == targetY) {
                idle();
            }
        } else if (++pathTicks > 10 || Math.abs(posX + velocityX - homeX) > wanderRadius
                || Math.abs(posY + velocityY - homeY) > wanderRadius) {
            // This runs when the ticks pass 10 or when the next step would leave the box. Each
            // axis is checked on its own: home 100, radius 40, posX 138 and velocityX 4 give 42 >
            // 40.
            idle();
        }
    }

    /** Back to idle, as CreepUnit's state 6 branch does when there is nothing to follow. */
    void idle() {
        // The counters are cleared so the next walk starts its 10-tick count from zero.
        pathIndex = pathStep = pathTicks = 0;
        state = 0;
        // The unit idles for a random limit between 10 and 20.
        idleLimit = ImageAssets.randomBetween(10, 20);
        lastDirection = direction;
        velocityX = velocityY = 0;
    }

    /** Heads for (x, y), at most speed pixels a tick on each axis. */
    public void walkTo(int x, int y) {
        // The step is clamped, so the last step lands exactly on the target. With speed 4, a
        // target 7 px left gives -4, and 3 px left gives -3. Speed must stay at most 127, or the
        // byte cast wraps.
        velocityX = (byte) Math.max(-speed, Math.min(speed, x - posX));
        velocityY = (byte) Math.max(-speed, Math.min(speed, y - posY));
    }

    /** The hp bar over the unit, white while it flashes from a hit. */
    public void paintTop(Graphics g) {
        if (maxHp > 0) {
            g.setColor(flashing ? 0xffffff : 0xff0000);
            // The bar is 20 px at full hp and uses integer division: hp 25 of 50 gives 10 px. The
            // maxHp check above keeps this from dividing by zero.
            g.fillRect(posX - 10, posY - 28, 20 * hp / maxHp, 2);
        }
    }
}
