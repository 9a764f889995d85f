package net.minecraft.client.render.item.model;

import net.minecraft.core.item.block.BlockItem;

public class BlockItemModel extends ItemModel {
    public BlockItemModel(BlockItem a) {}
}
