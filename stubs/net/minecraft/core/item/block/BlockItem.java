// Stand-in of the game engine: BlockItem.
package net.minecraft.core.item.block;

import net.minecraft.core.item.Item;

public class BlockItem extends Item {
}
