package net.minecraft.client.render.item.model;

import net.minecraft.core.item.block.BlockItem;

/**
 * The item of a block, drawn with its block's icon "minecraft:block/key".
 */
public class BlockItemModel extends ItemModel {
    public BlockItemModel(BlockItem blockItem) {
        super(blockItem, "minecraft:block/" + blockItem.block.key);
    }
}
