// Stand-in of the game engine: PlayerInventory.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class PlayerInventory {
    public ItemStack[] armorInventory;
    public ItemStack[] mainInventory;
    public ItemStack getCurrentItem() { return null; }
    public int getCurrentItemIndex() { return 0; }
    public void setCurrentItemIndex(int a, boolean b) { }
    public void setHeldItemStack(ItemStack a) { }
    public void setHotbarOffset(int a, boolean b) { }
}
