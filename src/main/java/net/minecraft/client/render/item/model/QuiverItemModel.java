/*
 * Passes the item and namespace straight through, so the icon is namespace:item/key.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class QuiverItemModel extends StandardItemModel {
    public QuiverItemModel(Item item, String namespace) {
        super(item, namespace);
    }
}
