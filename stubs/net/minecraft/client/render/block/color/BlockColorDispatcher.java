// Stand-in of the game engine: BlockColorDispatcher.
package net.minecraft.client.render.block.color;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;

public class BlockColorDispatcher extends Dispatcher<Block, BlockColor> {
    public static BlockColorDispatcher getInstance() { return null; }
}
