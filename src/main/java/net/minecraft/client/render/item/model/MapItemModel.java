/*
 * Passes the item and namespace straight through, so the icon is namespace:item/key.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class MapItemModel extends StandardItemModel {
    public MapItemModel(Item item, String namespace) {
        super(item, namespace);
    }
}
