package net.minecraft.client.render.item.model;

public class ItemModelNone extends ItemModel {
    public ItemModelNone() {}
}
