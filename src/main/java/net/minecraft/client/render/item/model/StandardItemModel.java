package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

/**
 * A flat item drawn with the icon named "namespace:item/key" after the item's key.
 */
public class StandardItemModel extends ItemModel {
    public StandardItemModel(Item item, String namespace) {
        super(item, namespace + ":item/" + item.key);
    }
}
