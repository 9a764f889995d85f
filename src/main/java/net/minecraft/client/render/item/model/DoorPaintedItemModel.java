package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class DoorPaintedItemModel extends ItemModel {
    public DoorPaintedItemModel(Item a) {}
}
