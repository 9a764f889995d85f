// Stand-in of the game engine: PlayerInventory, the hotbar and main slots, armour and the cursor stack.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class PlayerInventory {
    public ItemStack[] armorInventory = new ItemStack[4];
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack heldItemStack;
    public int currentItem;
    public int hotbarOffset;

    public ItemStack getCurrentItem() { return mainInventory[currentItem]; }
    public int getCurrentItemIndex() { return currentItem; }
    public void setCurrentItemIndex(int index, boolean fromServer) { currentItem = index; }
    public void setHeldItemStack(ItemStack stack) { heldItemStack = stack; }
    public void setHotbarOffset(int offset, boolean fromServer) { hotbarOffset = offset; }
}
