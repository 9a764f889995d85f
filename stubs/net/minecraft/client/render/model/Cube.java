// Stand-in of the game engine: Cube.
package net.minecraft.client.render.model;

public class Cube {
    public void translateTo(float a) { }
}
