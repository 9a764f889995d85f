// Stand-in of the game engine: Color.
package net.minecraft.core.util.helper;

public class Color {
    public int getARGB() { return 0; }
    public int getBlue() { return 0; }
    public int getGreen() { return 0; }
    public int getRed() { return 0; }
}
