package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class BowItemModel extends StandardItemModel {
    public BowItemModel(Item a, String b) { super(a, b); }
}
