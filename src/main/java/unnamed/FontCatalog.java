package unnamed;

import javax.microedition.lcdui.Font;

/** The platform's fonts; index 0 is the plain small font used for text lines. */
public class FontCatalog {
    /**
     * Index 1 is the bold small font.
     */
    public static Font[] fonts = {
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL),
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL)
    };
}
