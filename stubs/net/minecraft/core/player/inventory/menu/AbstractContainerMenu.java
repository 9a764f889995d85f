// Stand-in of the game engine: AbstractContainerMenu, the slots of an open window and the player's cursor.
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.PlayerInventory;
import net.minecraft.core.player.inventory.slot.Slot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractContainerMenu {
    public int containerId;
    public final List<Slot> slots = new ArrayList<>();
    public final Map<Integer, Integer> data = new HashMap<>();
    private final Map<Short, ItemStack[]> backups = new HashMap<>();
    private short nextBackupId;
    private PlayerInventory backedUpInventory;

    public AbstractContainerMenu(int size) {
        for (int i = 0; i < size; i++) slots.add(new Slot());
    }

    public Slot getSlot(int index) { return slots.get(index); }
    public void setItem(int index, ItemStack stack) { slots.get(index).set(stack); }
    public void setData(int id, int value) { data.put(id, value); }

    public void setAll(List<ItemStack> stacks) {
        for (int i = 0; i < stacks.size() && i < slots.size(); i++) setItem(i, stacks.get(i));
    }

    /** Left click: pick up, put down, merge or swap with the cursor; right click moves one item. */
    public ItemStack clicked(InventoryAction action, int[] args, Player player) {
        Slot slot = getSlot(args[0]);
        ItemStack inSlot = slot.getItem();
        ItemStack cursor = player.inventory.heldItemStack;
        if (cursor == null) {
            if (inSlot != null && action == InventoryAction.CLICK_RIGHT && inSlot.stackSize > 1) {
                int half = (inSlot.stackSize + 1) / 2;
                cursor = inSlot.splitStack(half);
            } else {
                cursor = inSlot;
                slot.set(null);
            }
        } else if (inSlot == null) {
            if (action == InventoryAction.CLICK_RIGHT && cursor.stackSize > 1) {
                slot.set(cursor.splitStack(1));
            } else {
                slot.set(cursor);
                cursor = null;
            }
        } else if (inSlot.isItemEqual(cursor)) {
            // Merging in this stub moves the whole cursor stack, or one item on a right click,
            // with no cap, unlike the game, which stops a merged stack at the item's maximum stack
            // size.
            int moved = action == InventoryAction.CLICK_RIGHT ? 1 : cursor.stackSize;
            inSlot.stackSize += moved;
            cursor.stackSize -= moved;
            if (cursor.stackSize <= 0) cursor = null;
        } else {
            slot.set(cursor);
            cursor = inSlot;
        }
        player.inventory.setHeldItemStack(cursor);
        return cursor;
    }

    /** Hands the cursor stack back into the player's inventory when the window closes. */
    public void onCraftGuiClosed(Player player) {
        ItemStack cursor = player.inventory.heldItemStack;
        if (cursor == null) return;
        ItemStack[] main = player.inventory.mainInventory;
        for (int i = 0; i < main.length; i++) {
            if (main[i] == null) {
                main[i] = cursor;
                player.inventory.setHeldItemStack(null);
                return;
            }
        }
    }

    public short backup(PlayerInventory inventory) {
        ItemStack[] copy = new ItemStack[slots.size() + 1];
        for (int i = 0; i < slots.size(); i++) copy[i] = ItemStack.copyOf(slots.get(i).getItem());
        copy[slots.size()] = ItemStack.copyOf(inventory.heldItemStack);
        backedUpInventory = inventory;
        backups.put(++nextBackupId, copy);
        return nextBackupId;
    }

    public void deleteBackup(short id) { backups.remove(id); }

    public void rollbackToBackup(short id) {
        ItemStack[] copy = backups.remove(id);
        if (copy == null) return;
        for (int i = 0; i < slots.size(); i++) slots.get(i).set(copy[i]);
        backedUpInventory.setHeldItemStack(copy[slots.size()]);
    }

    public boolean hasBackup(short id) { return backups.containsKey(id); }
}
