package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class QuiverItemModel extends StandardItemModel {
    public QuiverItemModel(Item a, String b) { super(a, b); }
}
