/*
 * Passes the item and namespace straight through, so the icon is namespace:item/key.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class BowItemModel extends StandardItemModel {
    public BowItemModel(Item item, String namespace) {
        super(item, namespace);
    }
}
