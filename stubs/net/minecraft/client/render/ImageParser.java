// Stand-in of the game engine: ImageParser, turns a downloaded image into the texture's image.
package net.minecraft.client.render;

import java.awt.image.BufferedImage;

public interface ImageParser {
    BufferedImage parse(BufferedImage image);
}
