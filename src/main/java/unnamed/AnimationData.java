package unnamed;

import javax.microedition.lcdui.Image;

public class AnimationData {
    public byte[] frameOrder;
    public AnimationFrame[] frames;
    public ImagePart[] parts;
    public Image image;
}
