// Stand-in of the game engine: Textures.
package net.minecraft.client.util.helper;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class Textures {
    public static BufferedImage missingTexture;
    public static BufferedImage readImage(InputStream a) throws IOException { return null; }
}
