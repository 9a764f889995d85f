// Stand-in of the game engine: BufferedTexture.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;

public class BufferedTexture extends Texture {
    public BufferedTexture(BufferedImage a, boolean b, boolean c, boolean d) {}
}
