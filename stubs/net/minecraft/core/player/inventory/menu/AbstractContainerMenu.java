// Stand-in of the game engine: AbstractContainerMenu.
package net.minecraft.core.player.inventory.menu;

import java.util.List;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.PlayerInventory;
import net.minecraft.core.player.inventory.slot.Slot;

public class AbstractContainerMenu {
    public int containerId;
    public short backup(PlayerInventory a) { return (short) 0; }
    public ItemStack clicked(InventoryAction a, int[] b, Player c) { return null; }
    public void deleteBackup(short a) { }
    public Slot getSlot(int a) { return null; }
    public void onCraftGuiClosed(Player a) { }
    public void rollbackToBackup(short a) { }
    public void setAll(List<ItemStack> a) { }
    public void setData(int a, int b) { }
    public void setItem(int a, ItemStack b) { }
}
