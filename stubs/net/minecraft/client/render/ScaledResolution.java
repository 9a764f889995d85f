// Stand-in of the game engine: ScaledResolution.
package net.minecraft.client.render;

public class ScaledResolution {
    public int getScaledHeightScreenCoords() { return 0; }
    public int getScaledWidthScreenCoords() { return 0; }
}
