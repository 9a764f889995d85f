// Stand-in of the game engine: ItemStack.
package net.minecraft.core.item;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class ItemStack {
    public ItemStack(int a, int b, int c) {}
    public ItemStack(int a, int b, int c, CompoundTag d) {}
    public int animationsToGo;
    public int stackSize;
    public boolean beforeDestroyBlock(World a, int b, int c, int d, int e, Side f, Player g) { return false; }
    public int getDisplayColor() { return 0; }
    public String getDisplayName() { return null; }
    public Item getItem() { return null; }
    public int getMetadata() { return 0; }
    public void onDestroyBlock(World a, int b, int c, int d, int e, Side f, Player g) { }
    public boolean useItem(Player a, World b, int c, int d, int e, Side f, double g, double h) { return false; }
    public ItemStack useItemRightClick(World a, Player b) { return this; }
}
