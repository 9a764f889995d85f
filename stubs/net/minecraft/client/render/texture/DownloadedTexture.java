// Stand-in of the game engine: DownloadedTexture.
package net.minecraft.client.render.texture;

import java.awt.image.BufferedImage;
import net.minecraft.client.render.ImageParser;

public class DownloadedTexture {
    public DownloadedTexture(String a, ImageParser b) {}
    public BufferedImage image;
    public boolean bind() { return false; }
    public void generate() { }
    public boolean isGenerated() { return false; }
    public void setupTexture(BufferedImage a, boolean b, boolean c, boolean d) { }
}
