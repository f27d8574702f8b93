package unnamed;

public class AnimationRegistry {
    public static AnimationData find(short id) {
        return null;
    }
}
