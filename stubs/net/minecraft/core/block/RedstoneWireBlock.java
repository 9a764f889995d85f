// Stand-in of the game engine: RedstoneWireBlock, flat wire that joins wire and power sources beside it.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class RedstoneWireBlock extends Block {
    public RedstoneWireBlock(String key, int id) { super(key, id, 0.0F); setNotOpaque(); setBlockBoundsBasedOnState(null, 0, 0, 0); }

    @Override
    public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) { setBlockBounds(0, 0, 0, 1, 0.0625, 1); }

    /** Wire connects to wire or to a power source (an active redstone torch) at that place; direction is not needed for those. */
    public static boolean shouldConnectTo(WorldSource world, int x, int y, int z, int direction) {
        Block block = Block.getBlock(world.getBlockId(x, y, z));
        return block instanceof RedstoneWireBlock || block == Blocks.TORCH_REDSTONE_ACTIVE;
    }
}
