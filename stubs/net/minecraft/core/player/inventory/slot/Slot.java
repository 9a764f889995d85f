// Stand-in of the game engine: Slot, one place of a menu.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class Slot {
    private ItemStack item;

    public ItemStack getItem() { return item; }
    public void set(ItemStack item) { this.item = item; }
}
