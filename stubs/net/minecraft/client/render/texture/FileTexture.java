// Stand-in of the game engine: FileTexture.
package net.minecraft.client.render.texture;

public class FileTexture extends Texture {
    public FileTexture(String a) {}
}
