// Stand-in of the game engine: FileTexture, a texture read from the texture pack; fails for a missing file.
package net.minecraft.client.render.texture;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Textures;

import java.io.IOException;
import java.io.UncheckedIOException;

public class FileTexture extends Texture {
    public FileTexture(String name) {
        try {
            image = Textures.readImage(Minecraft.getMinecraft(this).texturePackList.getResourceAsStream(name));
        } catch (IOException e) {
            GLAllocation.deleteTexture(id);
            throw new UncheckedIOException("Cannot read texture '" + name + "'", e);
        }
        init();
    }
}
