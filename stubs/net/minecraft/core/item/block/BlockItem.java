// Stand-in of the game engine: BlockItem, the item of a block, which places it.
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class BlockItem extends Item {
    public final Block block;

    public BlockItem(Block block) {
        super(block.key, block.id);
        this.block = block;
    }

    /** Places the block against the clicked side when that place is free, and uses one item. */
    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
        x += side.offsetX;
        y += side.offsetY;
        z += side.offsetZ;
        if (stack.stackSize <= 0 || world.getBlockId(x, y, z) != 0) return false;
        world.setBlockAndMetadataWithNotify(x, y, z, block.id, stack.getMetadata());
        stack.stackSize--;
        return true;
    }
}
