package unnamed;

/** One frame: image parts drawn at offsets from the sprite's position. */
public class AnimationFrame {
    public short[] offsetsX;
    public short[] offsetsY;
    public byte[] partIds;

    /** From the data file's form: pieces "part dx dy", split by ",". */
    AnimationFrame(String pieces) {
        String[] p = SettingsMidlet.splitString(pieces, ",");
        offsetsX = new short[p.length];
        offsetsY = new short[p.length];
        partIds = new byte[p.length];
        for (int i = 0; i < p.length; i++) {
            // Words split on single spaces: "2 -4 6" puts part 2 at dx -4, dy 6. A part id above
            // 127 fails.
            String[] w = SettingsMidlet.splitString(p[i], " ");
            partIds[i] = Byte.parseByte(w[0]);
            offsetsX[i] = Short.parseShort(w[1]);
            offsetsY[i] = Short.parseShort(w[2]);
        }
    }
}
