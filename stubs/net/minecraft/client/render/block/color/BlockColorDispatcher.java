// Stand-in of the game engine: BlockColorDispatcher, the tint of each block (water is blue, others white).
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;

public class BlockColorDispatcher extends Dispatcher<Block, BlockColor> {
    private static final BlockColorDispatcher INSTANCE = new BlockColorDispatcher();
    private final BlockColor white = new BlockColor(0xFFFFFF);

    private BlockColorDispatcher() {
        addDispatch(Blocks.FLUID_WATER_STILL, new BlockColor(0x3F76E4));
    }

    public static BlockColorDispatcher getInstance() { return INSTANCE; }

    @Override
    protected BlockColor getDefault() { return white; }
}
