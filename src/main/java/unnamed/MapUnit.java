package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class MapUnit extends Actor {
    public short objectId;
    public short templateId;
    public byte state;
    public byte direction;
    public byte lastDirection = -100;
    public byte animFrame;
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
    public Vector underlays;
    public Vector overlays;

    public abstract void update();

    public void updateStatus() {
    }

    public void loadTemplate(int id) {
    }

    public void updateBuffs() {
    }

    public void updatePosition() {
    }

    public void walk() {
    }

    public void walkTo(int x, int y) {
    }

    public void paintTop(Graphics g) {
    }
}
