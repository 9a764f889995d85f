// Stand-in of the game engine: Textures, image reading and the missing-texture image.
package net.minecraft.client.util.helper;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class Textures {
    /** 16x16 magenta and black checkers. */
    public static BufferedImage missingTexture = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

    static { for (int i = 0; i < 256; i++) missingTexture.setRGB(i % 16, i / 16, (i % 16 / 8 + i / 128) % 2 == 0 ? 0xFFFF00FF : 0xFF000000); }

    public static BufferedImage readImage(InputStream in) throws IOException {
        if (in == null) throw new IOException("No image data");
        try (in) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) throw new IOException("Not an image");
            return image;
        }
    }
}
