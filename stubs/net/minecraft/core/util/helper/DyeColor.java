// Stand-in of the game engine: DyeColor.
package net.minecraft.core.util.helper;

public class DyeColor {
    public String colorID;
    public int itemMeta;
    public static DyeColor[] itemOrderedColors() { return null; }
}
