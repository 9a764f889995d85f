/*
 * Picks a paintbrush icon for each stack from the brush's dye color, loading one icon per color
 * into a 16-slot table at class initialization, and falls back to the bare brush icon when no
 * color is set.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.PaintBrushItem;
import net.minecraft.core.util.helper.DyeColor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaintbrushItemModel extends StandardItemModel {
    public static IconCoordinate emptyIcon = TextureRegistry.getTexture("minecraft:item/paintbrush");
    /**
     * Indexed by DyeColor.itemMeta, which must stay within 0 to 15.
     */
    public static IconCoordinate[] paintbrushIcons = new IconCoordinate[16];

    static {
        for (DyeColor c : DyeColor.itemOrderedColors()) {
            paintbrushIcons[c.itemMeta] = TextureRegistry.getTexture("minecraft:item/paintbrush_" + c.colorID);
        }
    }

    public PaintbrushItemModel(Item item, String namespace) {
        super(item, namespace);
    }

    @Override
    public @NotNull IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
        // The cast assumes this model is only ever registered for PaintBrushItem items.
        DyeColor color = ((PaintBrushItem) itemStack.getItem()).getColor(itemStack);

        if (color == null) {
            return emptyIcon;
        }

        return paintbrushIcons[color.itemMeta];
    }
}
