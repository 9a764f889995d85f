// Stand-in of the game engine: Color, one ARGB colour.
package net.minecraft.core.util.helper;

public class Color {
    private final int argb;

    public Color(int argb) { this.argb = argb; }

    public int getARGB() { return argb; }
    public int getRed() { return argb >> 16 & 255; }
    public int getGreen() { return argb >> 8 & 255; }
    public int getBlue() { return argb & 255; }
}
