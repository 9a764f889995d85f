// Stand-in of the game engine: Item.
package net.minecraft.core.item;

import net.minecraft.core.data.tag.Tag;

public class Item {
    public static Item[] itemsList;
    public int id;
    public boolean hasTag(Tag<Item> a) { return false; }
}
