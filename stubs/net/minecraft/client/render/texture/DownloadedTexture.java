// Stand-in of the game engine: DownloadedTexture, an image a thread reads from a URL and parses; uploaded on demand.
package net.minecraft.client.render.texture;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.render.ImageParser;
import org.lwjgl.opengl.GL11;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.net.URL;

public class DownloadedTexture {
    public volatile BufferedImage image;
    private int id = -1;

    public DownloadedTexture(String url, ImageParser parser) {
        Thread thread = new Thread(() -> {
            try {
                BufferedImage read = ImageIO.read(new URL(url));
                image = parser == null || read == null ? read : parser.parse(read);
            } catch (Exception ignored) {
                // Stays without an image; the caller keeps its backup.
            }
        }, "Texture download " + url);
        thread.setDaemon(true);
        thread.start();
    }

    public boolean bind() {
        if (id < 0) return false;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        return true;
    }

    public void generate() { id = GLAllocation.generateTexture(); }
    public boolean isGenerated() { return id >= 0; }
    public void setupTexture(BufferedImage image, boolean blur, boolean clamp, boolean mipmap) { Texture.upload(id, image, blur, clamp, mipmap); }
}
