package net.minecraft.client.render.item.model;

import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

public abstract class ItemModel {
    public Item item;
    public void renderItemThirdPerson(Tessellator a, ItemRenderer b, Entity c, ItemStack d, boolean e) { }
    public ItemModel setFull3D() { return this; }
    public ItemModel setFullBright() { return this; }
    public ItemModel setRotateWhenRendering() { return this; }
}
