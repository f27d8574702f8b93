/*
 * One-shot animated sprite: each animate call advances one frame, and the sprite removes itself
 * from the world's sprite list once the frames run out or its animation id is not found. Paint
 * looks the animation up by id, can snap to a parent sprite's position plus offsets, and draws
 * every part of the current frame from the animation's image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class SpriteEntity extends SpriteBase {
    public final void animate() {
        AnimationData anim;
        if ((anim = AnimationRegistry.find(animId)) != null) {
            frameIndex++;
            if (frameIndex < anim.frameOrder.length)
                return;
        }
        removeSelf();
    }

    public final void paint(Graphics g) {
        AnimationData animData;
        if ((animData = AnimationRegistry.find(animId)) == null)
            return;

        // A value of 0 means follow the parent; if no parent has that id, the last position is
        // kept.
        if (followParent == 0) {
            SpriteBase parent = GameMain.world.findById(parentId);

            if (parent != null) {
                this.posX = (short) (parent.posX + this.offsetX);
                this.posY = (short) (parent.posY + this.offsetY);
            }
        }

        // frameOrder maps the frame counter to an index into frames.
        AnimationFrame frame = animData.frames[animData.frameOrder[frameIndex]];
        for (int i = 0; i < frame.offsetsX.length; i++) {
            byte partId = frame.partIds[i];
            ImagePart part = null;
            // Each drawn piece finds its part by id with a linear search.
            for (int j = 0; j < animData.parts.length; j++) {
                if (animData.parts[j].id == partId) {
                    part = animData.parts[j];
                    break;
                }
            }
            g.drawRegion(animData.image, part.srcX, part.srcY, part.width, part.height, Sprite.TRANS_NONE,
                    posX + frame.offsetsX[i], posY + frame.offsetsY[i], 0);
        }
    }

    public final void onMove(short x, short y) {}

    private void removeSelf() {
        GameMain.world.spriteList.removeElement(this);
    }

    public short animId;
    public byte  followParent;
    public short parentId;
    public short offsetX;
    public short offsetY = 0;
    private byte  frameIndex;

    public SpriteEntity() {
        offsetX = 0;
        depth = 100;
        frameIndex = 0;
    }
}
