package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public class StandardItemModel extends ItemModel {
    public StandardItemModel(Item a, String b) {}
    public IconCoordinate getIcon(Entity a, ItemStack b) { return null; }
}
