package unnamed;

public class ImagePart {
    public byte id;
    public int srcX;
    public int srcY;
    public int width;
    public int height;
}
