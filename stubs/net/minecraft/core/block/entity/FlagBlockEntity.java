// Stand-in of the game engine: FlagBlockEntity, a flag's 24x16 canvas (dye slot 1..3 per pixel, 0 unpainted) and its dye slots 36..38.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class FlagBlockEntity extends BlockEntity {
    public final ItemStack[] items = new ItemStack[39];
    public byte[] flagColors = new byte[24 * 16];
    public int activeDyes, colorHash;
    public boolean isDirty;
    private boolean invalid;

    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    public boolean isInvalid() { return invalid; }
    public void invalidate() { invalid = true; }

    /** After a change: the dye slots used on the canvas (bits 0..2), a hash of the dyes in the slots, and dirty for the renderer. */
    @Override
    public void setChanged() {
        activeDyes = 0;
        for (byte color : flagColors) if (color > 0 && color <= 3) activeDyes |= 1 << color - 1;
        colorHash = 0;
        for (int slot = 36; slot < 39; slot++) colorHash = colorHash * 31 + (items[slot] == null ? 0 : items[slot].itemID * 16 + items[slot].getMetadata() + 1);
        isDirty = true;
        super.setChanged();
    }
}
