// Stand-in of the game engine: BufferedTexture, a texture of an image in memory.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;

public class BufferedTexture extends Texture {
    public BufferedTexture(BufferedImage image, boolean blur, boolean clamp, boolean mipmap) {
        this.image = image;
        this.blur = blur;
        this.clamp = clamp;
        this.mipmap = mipmap;
        init();
    }
}
