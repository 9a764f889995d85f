package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class MapItemModel extends StandardItemModel {
    public MapItemModel(Item a, String b) { super(a, b); }
}
