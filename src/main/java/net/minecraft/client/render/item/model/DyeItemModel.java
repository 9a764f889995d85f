package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class DyeItemModel extends ItemModel {
    public DyeItemModel(Item a) {}
}
