// Stand-in of the game engine: TextFormatting.
package net.minecraft.core.net.command;

public class TextFormatting {
    public int id;
    public static TextFormatting get(int a) { return null; }
}
