// Stand-in of the game engine: ItemStack, a count of one item with its metadata (damage for tools) and tag.
package net.minecraft.core.item;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

import java.io.Serializable;

public class ItemStack implements Serializable {
    public final int itemID;
    public int animationsToGo;
    public int stackSize;
    public int metadata;
    public CompoundTag tag;

    public ItemStack(int itemID, int stackSize, int metadata) { this(itemID, stackSize, metadata, null); }

    public ItemStack(int itemID, int stackSize, int metadata, CompoundTag tag) {
        this.itemID = itemID;
        this.stackSize = stackSize;
        this.metadata = metadata;
        this.tag = tag;
    }

    public ItemStack(Item item, int stackSize) { this(item.id, stackSize, 0); }

    public static ItemStack copyOf(ItemStack stack) {
        return stack == null ? null : new ItemStack(stack.itemID, stack.stackSize, stack.metadata, stack.tag);
    }

    public Item getItem() { return Item.itemsList[itemID]; }
    public int getMetadata() { return metadata; }
    public boolean isItemEqual(ItemStack other) { return other != null && other.itemID == itemID && other.metadata == metadata; }

    public ItemStack splitStack(int count) {
        stackSize -= count;
        return new ItemStack(itemID, count, metadata, tag);
    }

    public String getCustomName() { return tag == null || tag.getString("name").isEmpty() ? null : tag.getString("name"); }
    public String getDisplayName() { return getCustomName() != null ? getCustomName() : getItem().key; }
    public int getDisplayColor() { return getItem().displayColor; }

    public void damageItem(int amount) {
        metadata += amount;
        // Unlike the game, this does not first check that the item can take damage, so with
        // maxDamage 0 one point of wear already takes one item off the stack.
        if (metadata > getItem().maxDamage) {
            stackSize--;
            metadata = 0;
        }
    }

    public boolean beforeDestroyBlock(World world, int blockId, int x, int y, int z, Side side, Player player) { return true; }
    public void onDestroyBlock(World world, int blockId, int x, int y, int z, Side side, Player player) { getItem().onBlockDestroyed(this, blockId, x, y, z, player); }
    public boolean useItem(Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) { return getItem().onItemUse(this, player, world, x, y, z, side, xPlaced, yPlaced); }
    public ItemStack useItemRightClick(World world, Player player) { return getItem().onItemRightClick(this, world, player); }
}
