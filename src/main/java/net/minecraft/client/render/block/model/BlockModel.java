package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

/**
 * Base of the block models. It holds the block and the shared RenderBlocks state and draws a block
 * as up to six faces of its current bounds; which faces show and which textures they take is left
 * to the subclass.
 */
public abstract class BlockModel<T extends Block> {
    /**
     * Shade per Side id (bottom, top, north, south, west, east), so the faces of a cube read apart
     * under even light. The overbright pass is not shaded.
     */
    private static final float[] SIDE_SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};

    public final T block;
    protected boolean hasOverbright = false;
    protected RenderBlocks renderBlocks;

    @SuppressWarnings("unchecked")
    public BlockModel(Block block) {
        this.block = (T) block;
    }

    public boolean hasOverbright() {
        return hasOverbright;
    }

    /**
     * The brighter of sky and block light at the position, from 0 (dark) to 1 (light level 15).
     */
    public float getBlockBrightness(WorldSource blockAccess, int x, int y, int z) {
        int light = Math.max(blockAccess.getSavedLightValue(LightLayer.Sky, x, y, z), blockAccess.getSavedLightValue(LightLayer.Block, x, y, z));
        return light / 15.0F;
    }

    /**
     * Emits into the running batch each side that shouldSideBeRendered allows against the
     * neighbour on that side. A face is lit by the neighbour's light: through the lightmap when it
     * is on, otherwise by getBlockBrightness times the side shade. On the overbright pass a side
     * takes its overbright texture at full light and is skipped when it has none; otherwise the
     * override texture, if set, replaces every side's texture. Returns whether any face was drawn.
     */
    public boolean renderStandardBlock(Tessellator tessellator, Block block, int x, int y, int z) {
        WorldSource world = renderBlocks.blockAccess;
        int meta = world.getBlockMetadata(x, y, z);
        boolean rendered = false;
        for (Side side : Side.values()) {
            int nx = x + side.offsetX;
            int ny = y + side.offsetY;
            int nz = z + side.offsetZ;
            if (!shouldSideBeRendered(world, nx, ny, nz, side.getId(), meta)) {
                continue;
            }

            IconCoordinate texture = renderBlocks.overrideBlockTexture != null ? renderBlocks.overrideBlockTexture : getBlockTexture(world, x, y, z, side);
            if (renderBlocks.overbright) {
                texture = getBlockOverbrightTexture(world, x, y, z, side.getId());
            }
            if (texture == null) {
                continue;
            }

            float brightness = renderBlocks.overbright ? 1.0F : SIDE_SHADE[side.getId()];
            if (LightmapHelper.isLightmapEnabled()) {
                tessellator.setLightmapCoord(renderBlocks.overbright
                        ? LightmapHelper.getOverbrightLightmapCoord(world.getSavedLightValue(LightLayer.Sky, nx, ny, nz))
                        : block.getLightmapCoord(world, nx, ny, nz));
            } else if (!renderBlocks.overbright) {
                brightness *= getBlockBrightness(world, nx, ny, nz);
            }

            // Tinted sides take the block's colour, e.g. 0x3F76E4 for water.
            int color = shouldSideBeColored(world, x, y, z, side.getId(), meta) ? BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(meta) : 0xFFFFFF;
            tessellator.setColorOpaque_F(brightness * (color >> 16 & 255) / 255.0F, brightness * (color >> 8 & 255) / 255.0F, brightness * (color & 255) / 255.0F);

            switch (side) {
                case BOTTOM: renderBottomFace(tessellator, block, x, y, z, texture); break;
                case TOP: renderTopFace(tessellator, block, x, y, z, texture); break;
                case NORTH: renderNorthFace(tessellator, block, x, y, z, texture); break;
                case SOUTH: renderSouthFace(tessellator, block, x, y, z, texture); break;
                case WEST: renderWestFace(tessellator, block, x, y, z, texture); break;
                default: renderEastFace(tessellator, block, x, y, z, texture); break;
            }
            rendered = true;
        }
        return rendered;
    }

    // The six face emitters draw one quad on the block's bounds at (x, y, z), counter-clockwise
    // seen from outside. Top and bottom map x and z onto the icon; the sides map their horizontal
    // axis to u and height to v, with the icon's top at the block's top, so a face cut short by
    // the bounds shows only the matching part of the icon.

    public void renderBottomFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double y0 = y + block.minY;
        vertex(tessellator, texture, x + block.minX, y0, z + block.maxZ, block.minX, block.maxZ);
        vertex(tessellator, texture, x + block.minX, y0, z + block.minZ, block.minX, block.minZ);
        vertex(tessellator, texture, x + block.maxX, y0, z + block.minZ, block.maxX, block.minZ);
        vertex(tessellator, texture, x + block.maxX, y0, z + block.maxZ, block.maxX, block.maxZ);
    }

    public void renderTopFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double y1 = y + block.maxY;
        vertex(tessellator, texture, x + block.maxX, y1, z + block.maxZ, block.maxX, block.maxZ);
        vertex(tessellator, texture, x + block.maxX, y1, z + block.minZ, block.maxX, block.minZ);
        vertex(tessellator, texture, x + block.minX, y1, z + block.minZ, block.minX, block.minZ);
        vertex(tessellator, texture, x + block.minX, y1, z + block.maxZ, block.minX, block.maxZ);
    }

    public void renderNorthFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double z0 = z + block.minZ;
        vertex(tessellator, texture, x + block.minX, y + block.maxY, z0, 1.0 - block.minX, 1.0 - block.maxY);
        vertex(tessellator, texture, x + block.maxX, y + block.maxY, z0, 1.0 - block.maxX, 1.0 - block.maxY);
        vertex(tessellator, texture, x + block.maxX, y + block.minY, z0, 1.0 - block.maxX, 1.0 - block.minY);
        vertex(tessellator, texture, x + block.minX, y + block.minY, z0, 1.0 - block.minX, 1.0 - block.minY);
    }

    public void renderSouthFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double z1 = z + block.maxZ;
        vertex(tessellator, texture, x + block.minX, y + block.maxY, z1, block.minX, 1.0 - block.maxY);
        vertex(tessellator, texture, x + block.minX, y + block.minY, z1, block.minX, 1.0 - block.minY);
        vertex(tessellator, texture, x + block.maxX, y + block.minY, z1, block.maxX, 1.0 - block.minY);
        vertex(tessellator, texture, x + block.maxX, y + block.maxY, z1, block.maxX, 1.0 - block.maxY);
    }

    public void renderWestFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double x0 = x + block.minX;
        vertex(tessellator, texture, x0, y + block.maxY, z + block.maxZ, block.maxZ, 1.0 - block.maxY);
        vertex(tessellator, texture, x0, y + block.maxY, z + block.minZ, block.minZ, 1.0 - block.maxY);
        vertex(tessellator, texture, x0, y + block.minY, z + block.minZ, block.minZ, 1.0 - block.minY);
        vertex(tessellator, texture, x0, y + block.minY, z + block.maxZ, block.maxZ, 1.0 - block.minY);
    }

    public void renderEastFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
        double x1 = x + block.maxX;
        vertex(tessellator, texture, x1, y + block.minY, z + block.maxZ, 1.0 - block.maxZ, 1.0 - block.minY);
        vertex(tessellator, texture, x1, y + block.minY, z + block.minZ, 1.0 - block.minZ, 1.0 - block.minY);
        vertex(tessellator, texture, x1, y + block.maxY, z + block.minZ, 1.0 - block.minZ, 1.0 - block.maxY);
        vertex(tessellator, texture, x1, y + block.maxY, z + block.maxZ, 1.0 - block.maxZ, 1.0 - block.maxY);
    }

    /**
     * One vertex whose UV lies at the given fractions (0 to 1) across the icon.
     */
    private static void vertex(Tessellator tessellator, IconCoordinate texture, double x, double y, double z, double u, double v) {
        tessellator.addVertexWithUV(x, y, z, texture.getSubIconU((float) u), texture.getSubIconV((float) v));
    }

    public abstract boolean render(Tessellator tessellator, int x, int y, int z);

    public abstract void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha, Integer lightmapCoordinate);

    public abstract boolean shouldItemRender3d();

    public abstract float getItemRenderScale();

    public abstract void setBlockBoundsForItemRender();

    public abstract IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side);

    public abstract IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data);

    public abstract IconCoordinate getBlockOverbrightTexture(WorldSource blockAccess, int x, int y, int z, int side);

    public abstract IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side side, int data);

    public abstract IconCoordinate getParticleTexture(Side side, int meta);

    /**
     * Whether the side at (x, y, z), the neighbour's position, is drawn.
     */
    public abstract boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side);

    public abstract boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side, int meta);

    /**
     * Whether the side takes the block's tint colour.
     */
    public abstract boolean shouldSideBeColored(WorldSource blockAccess, int x, int y, int z, int side, int meta);
}
