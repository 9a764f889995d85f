// Stand-in of the game engine: AtlasStitcher, lays an atlas's icons out in a grid and uploads it to GL.
package net.minecraft.client.render.texture.stitcher;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Textures;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class AtlasStitcher {
    public final String name;
    public Map<String, IconCoordinate> textureMap = new LinkedHashMap<>();
    public int width = 1, height = 1, id = -1;
    private int mipmapLevels;

    public AtlasStitcher(String name) { this.name = name; }

    /** Loads each icon's image (assets/NS/textures/PATH.png, else a blank 16x16 tile) and gives it a grid cell. */
    public void preinit() {
        int cell = 16;
        for (IconCoordinate icon : textureMap.values()) {
            if (icon.image == null) icon.image = read(icon);
            icon.width = icon.image.getWidth();
            icon.height = icon.hasMeta("animation") ? icon.width : icon.image.getHeight();
            cell = Math.max(cell, Math.max(icon.width, icon.height));
        }
        int columns = (int) Math.ceil(Math.sqrt(textureMap.size()));
        width = height = Math.max(1, columns) * cell;
        int i = 0;
        for (IconCoordinate icon : textureMap.values()) {
            icon.iconX = i % columns * cell;
            icon.iconY = i++ / columns * cell;
        }
    }

    private BufferedImage read(IconCoordinate icon) {
        try {
            return Textures.readImage(AtlasStitcher.class.getResourceAsStream("/assets/" + icon.namespaceId.namespace() + "/textures/" + icon.namespaceId.value() + ".png"));
        } catch (Exception e) {
            return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        }
    }

    /** Uploads the icons' first frames, with as many mip levels (top-left sampled) as the game settings ask. */
    public void init() {
        if (textureMap.values().stream().anyMatch(icon -> icon.image == null)) preinit();
        if (id < 0) id = GLAllocation.generateTexture();
        mipmapLevels = Minecraft.getMinecraft(this).gameSettings.mipmapLevels.value;
        int[] argb = new int[width * height];
        for (IconCoordinate icon : textureMap.values())
            icon.image.getRGB(0, 0, icon.width, icon.height, argb, icon.iconY * width + icon.iconX, width);
        bind();
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL, mipmapLevels);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, mipmapLevels > 0 ? GL11.GL_NEAREST_MIPMAP_NEAREST : GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        for (int level = 0; level <= mipmapLevels; level++) {
            int lod = 1 << level, w = Math.max(1, width / lod), h = Math.max(1, height / lod);
            ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4);
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) {
                    int c = argb[y * lod * width + x * lod];
                    pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
                }
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels.flip());
        }
    }

    public void bind() { GL11.glBindTexture(GL11.GL_TEXTURE_2D, id); }
    public boolean hasMipmaps() { return mipmapLevels > 0; }
}
