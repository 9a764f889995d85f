package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

/**
 * Takes the item alone; its icon lies in the "minecraft" namespace.
 */
public class DoorPaintedItemModel extends StandardItemModel {
    public DoorPaintedItemModel(Item item) {
        super(item, "minecraft");
    }
}
