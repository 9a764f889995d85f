// Stand-in of the game engine: ScaledResolution, the GUI size.
package net.minecraft.client.render;

public class ScaledResolution {
    private final int width, height;

    public ScaledResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getScaledHeightScreenCoords() { return height; }
    public int getScaledWidthScreenCoords() { return width; }
}
