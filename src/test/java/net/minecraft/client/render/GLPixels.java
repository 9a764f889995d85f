/*
 * Pixel readback helpers for the GL tests. read binds the given texture, so afterwards bound()
 * names that texture and not whatever was bound before. It then sizes a buffer from the level's
 * width and height and copies the texture's RGBA bytes out.
 */
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

import java.nio.ByteBuffer;

/** Reads a texture level back from GL as 0xRRGGBBAA ints, row by row. */
public final class GLPixels {
    public static int[] read(int texture) { return read(texture, 0); }

    public static int[] read(int texture, int level) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        int w = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_WIDTH);
        int h = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, level, GL11.GL_TEXTURE_HEIGHT);
        ByteBuffer bytes = ByteBuffer.allocateDirect(w * h * 4);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, bytes);
        int[] rgba = new int[w * h];
        // A ByteBuffer reads big-endian by default, so the bytes R, G, B and A at offsets i*4 to
        // i*4+3 become one int: bytes FF 00 00 FF read as 0xFF0000FF.
        for (int i = 0; i < rgba.length; i++) rgba[i] = bytes.getInt(i * 4);
        return rgba;
    }

    public static int bound() { return GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D); }
}
