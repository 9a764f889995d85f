// Stand-in of the game engine: PaintBrushItem.
package net.minecraft.core.item;

import net.minecraft.core.util.helper.DyeColor;

public class PaintBrushItem extends Item {
    public PaintBrushItem(String key, int id) { super(key, id); }
    public DyeColor getColor(ItemStack a) { return null; }
}
