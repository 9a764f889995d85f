// Stand-in of the game engine: PaintBrushItem, a brush whose stack names its dye colour in the tag's "color".
package net.minecraft.core.item;

import net.minecraft.core.util.helper.DyeColor;

public class PaintBrushItem extends Item {
    public PaintBrushItem(String key, int id) { super(key, id); }

    /** The stack's dye colour, or null for a bare brush. */
    public DyeColor getColor(ItemStack stack) {
        if (stack.tag == null) return null;
        String colorID = stack.tag.getString("color");
        for (DyeColor color : DyeColor.values()) {
            if (color.colorID.equals(colorID)) return color;
        }
        return null;
    }
}
