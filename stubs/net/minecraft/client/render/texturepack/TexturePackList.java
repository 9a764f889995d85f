// Stand-in of the game engine: TexturePackList; the default pack is the classpath.
package net.minecraft.client.render.texturepack;

import java.io.InputStream;

public class TexturePackList {
    public InputStream getResourceAsStream(String name) {
        return TexturePackList.class.getResourceAsStream(name.startsWith("/") ? name : "/" + name);
    }
}
