// Stand-in of the game engine: TexturePackList.
package net.minecraft.client.render.texturepack;

import java.io.InputStream;

public class TexturePackList {
    public InputStream getResourceAsStream(String a) { return null; }
}
