// Stand-in of the game engine: Texture.
package net.minecraft.client.render.texture;

public class Texture {
    public void bind() { }
    public int id() { return 0; }
    public void init() { }
}
