package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class FishingRodItemModel extends StandardItemModel {
    public FishingRodItemModel(Item a, String b) { super(a, b); }
}
