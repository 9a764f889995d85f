// Stand-in of the game engine: DynamicTexture, an animated icon: an RGBA frame of the icon's size, uploaded when runUpdates says so.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public abstract class DynamicTexture {
    public byte[] imageData;
    public IconCoordinate targetTexture;
    protected int ticks;

    protected DynamicTexture(IconCoordinate icon) { targetTexture = icon; }

    /** After the atlas is laid out: a frame of the icon's size, starting from its first frame. */
    public void postInit() {
        imageData = new byte[targetTexture.width * targetTexture.height * 4];
        copyFrame(0);
    }

    /** One game tick; true when a new frame is due (every unpaused tick here). */
    public boolean runUpdates(boolean paused) {
        if (paused) return false;
        ticks++;
        return true;
    }

    /** Fills imageData with the current frame. */
    public void update() { }

    /** Copies frame (a square of the icon's size, top to bottom in its image) into imageData as RGBA. */
    protected void copyFrame(int frame) {
        IconCoordinate icon = targetTexture;
        int[] argb = icon.image.getRGB(0, frame * icon.height, icon.width, icon.height, null, 0, icon.width);
        for (int i = 0; i < argb.length; i++) {
            imageData[i * 4] = (byte) (argb[i] >> 16);
            imageData[i * 4 + 1] = (byte) (argb[i] >> 8);
            imageData[i * 4 + 2] = (byte) argb[i];
            imageData[i * 4 + 3] = (byte) (argb[i] >>> 24);
        }
    }
}
