package unnamed;

public class AnimationFrame {
    public short[] offsetsX;
    public short[] offsetsY;
    public byte[] partIds;
}
