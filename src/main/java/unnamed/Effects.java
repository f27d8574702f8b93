package unnamed;

import java.util.Vector;

public class Effects {
    public static void showSpeech(Actor who, String text, int duration) {
    }

    public static void spawnMissile(int type, Actor from, Actor to, int x, int y, byte kind, byte mode, int speed) {
    }

    public static void spawnBurst(int x, int y, Vector targets) {
    }

    public static void spawnHitEffect(int type, Actor from, Actor to, int x, int y, byte kind, byte mode) {
    }

    public static void spawnShard(int type, Actor from, Actor to, int x, int y, byte kind, byte mode, int angle) {
    }

    public static void spawnWave(int x, int y, Vector targets) {
    }

    public static void spawnLink(Actor from, Actor to, int duration) {
    }

    public static void applyBuff(Actor who, short delay, long durationMs, int level, byte kind, byte group) {
    }
}
