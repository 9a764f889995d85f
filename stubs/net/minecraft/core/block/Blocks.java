// Stand-in of the game engine: Blocks.
package net.minecraft.core.block;

public class Blocks {
    public static Block FLUID_WATER_STILL;
    public static Block GLOWSTONE, LAMP_ACTIVE, PORTAL_NETHER, PORTAL_PARADISE, PUMPKIN_CARVED_ACTIVE, TORCH_COAL, TORCH_REDSTONE_ACTIVE;
    public static Block RAIL_POWERED;
}
