// Stand-in of the game engine: FlagBlockEntity.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class FlagBlockEntity extends BlockEntity {
    public int activeDyes, colorHash;
    public byte[] flagColors;
    public boolean isDirty;
    public ItemStack getItem(int a) { return null; }
    public boolean isInvalid() { return false; }
}
