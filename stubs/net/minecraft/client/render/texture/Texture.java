// Stand-in of the game engine: Texture, an image held in a GL texture.
package net.minecraft.client.render.texture;

import net.minecraft.client.GLAllocation;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL30;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

public abstract class Texture {
    protected final int id = GLAllocation.generateTexture();
    protected BufferedImage image;
    protected boolean blur, clamp, mipmap;

    public void bind() { GL11.glBindTexture(GL11.GL_TEXTURE_2D, id); }
    public int id() { return id; }
    public void init() { upload(id, image, blur, clamp, mipmap); }

    /** Uploads the image's pixels as RGBA to texture id, filtered and wrapped as asked; leaves it bound. */
    public static void upload(int id, BufferedImage image, boolean blur, boolean clamp, boolean mipmap) {
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
        ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4);
        for (int c : argb) pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
        pixels.flip();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST, wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, mipmap ? GL11.GL_NEAREST_MIPMAP_LINEAR : filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        if (mipmap) GL30.glGenerateMipmap(GL11.GL_TEXTURE_2D);
    }
}
