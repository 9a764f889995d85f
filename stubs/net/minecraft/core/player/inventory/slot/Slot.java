// Stand-in of the game engine: Slot.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class Slot {
    public ItemStack getItem() { return null; }
}
