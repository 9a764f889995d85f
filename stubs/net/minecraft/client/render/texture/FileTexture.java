// Stand-in of the game engine: FileTexture, a texture read from the texture pack; fails for a missing file.
package net.minecraft.client.render.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Textures;

import java.io.IOException;
import java.io.UncheckedIOException;

public class FileTexture extends Texture {
    private final String name;

    public FileTexture(String name) {
        this.name = name;
        init();
    }

    /** Reads the file again (the pack may have changed) and uploads it. */
    @Override
    public void init() {
        try {
            image = Textures.readImage(Minecraft.getMinecraft(this).texturePackList.getResourceAsStream(name));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read texture '" + name + "'", e);
        }
        super.init();
    }
}
