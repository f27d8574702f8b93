package unnamed;

import javax.microedition.lcdui.Image;

/** An animation: its frames, the order they play in, and the image parts they are cut from. */
public class AnimationData {
    /**
     * Entries of frameOrder are what Animation.frameAt returns, in play order.
     */
    public byte[] frameOrder;
    public AnimationFrame[] frames;
    public ImagePart[] parts;
    public Image image;
}
