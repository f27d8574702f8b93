package unnamed;

/** A rectangle of an animation's image. */
public class ImagePart {
    public byte id;
    /**
     * srcX and srcY are the rectangle's top-left corner in the image.
     */
    public int srcX;
    public int srcY;
    public int width;
    public int height;
}
