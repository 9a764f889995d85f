// Stand-in of the game engine: RedstoneWireBlock.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class RedstoneWireBlock extends Block {
    public static boolean shouldConnectTo(WorldSource a, int b, int c, int d, int e) { return false; }
}
