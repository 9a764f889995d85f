// Stand-in of the game engine: MaterialColor.
package net.minecraft.core.block.material;

public class MaterialColor {
    public static void assignManualEntries() { }
}
