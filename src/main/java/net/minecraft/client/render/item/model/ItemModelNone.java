package net.minecraft.client.render.item.model;

/**
 * The model of no item: it has no icon and draws nothing.
 */
public class ItemModelNone extends ItemModel {
    public ItemModelNone() {
        super(null, null);
    }
}
