package net.minecraft.client.render.item.model;

import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

/**
 * How one item is drawn: its icon from the texture atlas and three flags the renderer reads. The
 * setters return the model so they can be chained where the model is registered.
 */
public abstract class ItemModel {
    public final Item item;
    /** The item's icon, named in the atlas when the model is made, or null when there is nothing to draw. */
    protected final IconCoordinate icon;
    /** Held like a tool rather than flat like a material. */
    public boolean full3D;
    /** Drawn at full brightness whatever the light around it. */
    public boolean fullBright;
    public boolean rotateWhenRendering;

    protected ItemModel(Item item, String iconName) {
        this.item = item;
        this.icon = iconName == null ? null : TextureRegistry.getTexture(iconName);
    }

    public ItemModel setFull3D() {
        full3D = true;
        return this;
    }

    public ItemModel setFullBright() {
        fullBright = true;
        return this;
    }

    public ItemModel setRotateWhenRendering() {
        rotateWhenRendering = true;
        return this;
    }

    /** The icon for this stack; the atlas gives one shared icon per name. */
    public IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
        return icon;
    }

    /**
     * Draws the stack's icon as one unit quad facing +z in the current frame (the caller moves into
     * the holder's hand first); nothing is drawn without an icon.
     */
    public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack itemStack, boolean handheld) {
        IconCoordinate icon = getIcon(entity, itemStack);
        if (icon == null) return;
        icon.parentAtlas.bind();
        double uMin = icon.getIconUMin(), uMax = icon.getIconUMax(), vMin = icon.getIconVMin(), vMax = icon.getIconVMax();
        tessellator.startDrawingQuads();
        tessellator.setNormal(0.0F, 0.0F, 1.0F);
        tessellator.addVertexWithUV(0.0, 0.0, 0.0, uMin, vMax);
        tessellator.addVertexWithUV(1.0, 0.0, 0.0, uMax, vMax);
        tessellator.addVertexWithUV(1.0, 1.0, 0.0, uMax, vMin);
        tessellator.addVertexWithUV(0.0, 1.0, 0.0, uMin, vMin);
        tessellator.draw();
    }
}
