// Stand-in of the game engine: RedstoneWireBlock.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class RedstoneWireBlock extends Block {
    public RedstoneWireBlock(String key, int id) { super(key, id, 0.0F); setNotOpaque(); setBlockBounds(0, 0, 0, 1, 0.0625, 1); }
    public static boolean shouldConnectTo(WorldSource a, int b, int c, int d, int e) { return false; }
}
