// Stand-in of the game engine: ItemTags.
package net.minecraft.core.item.tag;

import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.Item;

public class ItemTags {
    public static final Tag<Item> PREVENT_CREATIVE_MINING = new Tag<>("prevent_creative_mining");
}
