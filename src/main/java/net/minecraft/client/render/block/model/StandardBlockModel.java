/*
 * Draws a block as a box with one texture per side, plus an optional overlay texture drawn at full
 * light. The six side textures start as the unassigned texture and are filled by chained builder
 * methods that resolve texture names through TextureRegistry. In the world, render reshapes the
 * block's bounds from its state and hands off to renderStandardBlock. In the inventory, the model
 * sets the GL colour, applies any custom item bounds and draws all six faces centred on the origin
 * in one batch, then draws a second overbright batch if one is configured. shouldSideBeRendered
 * culls a face only when it lies flush with the cell edge and the queried position is an opaque
 * cube.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;

public class StandardBlockModel<T extends Block> extends BlockModel<T> {
    public static final IconCoordinate BLOCK_TEXTURE_MISSING = TextureRegistry.getTexture("minecraft:block/texture_missing");
    public static final IconCoordinate BLOCK_TEXTURE_UNASSIGNED = TextureRegistry.getTexture("minecraft:block/texture_unassigned");

    /**
     * Indexed by Side.getId(), one slot per side, so a side id outside 0–5 would throw. Every slot
     * keeps the unassigned texture until a withTextures overload replaces it.
     */
    public IconCoordinate[] atlasIndices = new IconCoordinate[]{
            BLOCK_TEXTURE_UNASSIGNED,
            BLOCK_TEXTURE_UNASSIGNED,
            BLOCK_TEXTURE_UNASSIGNED,
            BLOCK_TEXTURE_UNASSIGNED,
            BLOCK_TEXTURE_UNASSIGNED,
            BLOCK_TEXTURE_UNASSIGNED
    };

    /**
     * Laid out as minX, minY, minZ, maxX, maxY, maxZ. Null leaves the block's current bounds in
     * place for inventory rendering.
     */
    public double[] itemRenderBounds = null;

    /**
     * Returned for every side and metadata value, and stays null unless withOverbrightTexture is
     * called.
     */
    public IconCoordinate overbrightTexture = null;

    public StandardBlockModel(Block block) {
        super(block);
    }

    @Override
    public boolean render(Tessellator tessellator, int x, int y, int z) {
        // Bounds live on the block object, so they are refreshed for this position first.
        // Otherwise face placement and culling would use bounds left over from an earlier call.
        block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);

        return renderStandardBlock(tessellator, block, x, y, z);
    }

    @Override
    public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha, @Nullable Integer lightmapCoordinate) {
        if (renderBlocks.useInventoryTint) {
            int color = BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(metadata);

            // The colour is packed as 0xRRGGBB and each byte is scaled into 0..1. For example,
            // 0x80FF00 gives r≈0.502, g=1.0 and b=0, which are then multiplied by brightness.
            float r = (color >> 16 & 255) / 255.0F;
            float g = (color >> 8 & 255) / 255.0F;
            float b = (color & 255) / 255.0F;

            GL11.glColor4f(r * brightness, g * brightness, b * brightness, alpha);
        } else {
            GL11.glColor4f(brightness, brightness, brightness, alpha);
        }

        float yOffset = 0.5F;

        setBlockBoundsForItemRender();

        // Centres the unit cube on the origin; the matching translate at the end undoes it,
        // leaving the caller's matrix as it was.
        GL11.glTranslatef(-0.5F, 0.0F - yOffset, -0.5F);

        // A null coordinate keeps whatever lightmap coordinate is already current.
        if (LightmapHelper.isLightmapEnabled() && lightmapCoordinate != null) {
            LightmapHelper.setLightmapCoord(lightmapCoordinate);
        }

        tessellator.startDrawingQuads();
        // Each face gets its outward normal just before it is drawn, so GL lighting shades the
        // sides differently.
        tessellator.setNormal(0.0F, -1.0F, 0.0F);
        renderBottomFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.BOTTOM, metadata));
        tessellator.setNormal(0.0F, 1.0F, 0.0F);
        renderTopFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.TOP, metadata));
        tessellator.setNormal(0.0F, 0.0F, -1.0F);
        renderNorthFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.NORTH, metadata));
        tessellator.setNormal(0.0F, 0.0F, 1.0F);
        renderSouthFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.SOUTH, metadata));
        tessellator.setNormal(-1.0F, 0.0F, 0.0F);
        renderWestFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.WEST, metadata));
        tessellator.setNormal(1.0F, 0.0F, 0.0F);
        renderEastFace(tessellator, block, 0.0, 0.0, 0.0, getBlockTextureFromSideAndMetadata(Side.EAST, metadata));

        tessellator.draw();

        // Overbright pass at full brightness
        if (hasOverbright()) {
            // Overwrites the parameter so the tint below uses full brightness. The bounds and
            // translation from the first pass are reused unchanged.
            brightness = 1.0f;

            if (renderBlocks.useInventoryTint) {
                int color = BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(metadata);

                float r = (color >> 16 & 255) / 255.0F;
                float g = (color >> 8 & 255) / 255.0F;
                float b = (color & 255) / 255.0F;

                GL11.glColor4f(r * brightness, g * brightness, b * brightness, alpha);
            } else {
                GL11.glColor4f(brightness, brightness, brightness, alpha);
            }

            // Uses a fixed lightmap coordinate instead of lightmapCoordinate, so the caller's
            // lighting has no effect on this pass.
            if (LightmapHelper.isLightmapEnabled()) {
                LightmapHelper.setLightmapCoord(15, 15);
            }

            tessellator.startDrawingQuads();
            tessellator.setNormal(0.0F, -1.0F, 0.0F);
            renderBottomFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.BOTTOM, metadata));
            tessellator.setNormal(0.0F, 1.0F, 0.0F);
            renderTopFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.TOP, metadata));
            tessellator.setNormal(0.0F, 0.0F, -1.0F);
            renderNorthFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.NORTH, metadata));
            tessellator.setNormal(0.0F, 0.0F, 1.0F);
            renderSouthFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.SOUTH, metadata));
            tessellator.setNormal(-1.0F, 0.0F, 0.0F);
            renderWestFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.WEST, metadata));
            tessellator.setNormal(1.0F, 0.0F, 0.0F);
            renderEastFace(tessellator, block, 0.0, 0.0, 0.0, getBlockOverbrightTextureFromSideAndMeta(Side.EAST, metadata));

            tessellator.draw();
        }

        GL11.glTranslatef(0.5F, yOffset, 0.5F);
    }

    @Override
    public boolean shouldItemRender3d() {
        return true;
    }

    @Override
    public float getItemRenderScale() {
        return 0.25F;
    }

    @Override
    public IconCoordinate getBlockTexture(WorldSource blockAccess, int x, int y, int z, Side side) {
        // Metadata is read here, but this class ignores it when choosing textures, so every state
        // shares the same textures unless a subclass overrides the lookup.
        return getBlockTextureFromSideAndMetadata(side, blockAccess.getBlockMetadata(x, y, z));
    }

    @Override
    public IconCoordinate getBlockOverbrightTexture(WorldSource blockAccess, int x, int y, int z, int side) {
        // Turns the numeric side into a Side before delegating. The result is the single
        // overbright texture, or null when none was set.
        return getBlockOverbrightTextureFromSideAndMeta(Side.getSideById(side), blockAccess.getBlockMetadata(x, y, z));
    }

    @Override
    public IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side side, int data) {
        return overbrightTexture;
    }

    @Override
    public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
        return atlasIndices[side.getId()];
    }

    @Override
    public IconCoordinate getParticleTexture(Side side, int meta) {
        return getBlockTextureFromSideAndMetadata(side, meta);
    }

    @Override
    public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side, int meta) {
        // Metadata plays no part; the decision rests only on the bounds and the opacity at the
        // given position.
        return shouldSideBeRendered(blockAccess, x, y, z, side);
    }

    @Override
    public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
        Side sideValue = Side.getSideById(side);

        // A face set in from its cell edge is always drawn. For example, a block with maxY 0.5
        // always shows its top even with a solid block above it.
        if (sideValue == Side.BOTTOM && block.minY > 0.0D) {
            return true;
        } else if (sideValue == Side.TOP && block.maxY < 1.0D) {
            return true;
        } else if (sideValue == Side.NORTH && block.minZ > 0.0D) {
            return true;
        } else if (sideValue == Side.SOUTH && block.maxZ < 1.0D) {
            return true;
        } else if (sideValue == Side.WEST && block.minX > 0.0D) {
            return true;
        } else if (sideValue == Side.EAST && block.maxX < 1.0D) {
            return true;
        } else {
            // Flush faces reach this point and are skipped only when the queried position is an
            // opaque cube.
            return !blockAccess.isBlockOpaqueCube(x, y, z);
        }
    }

    @Override
    public boolean shouldSideBeColored(WorldSource blockAccess, int x, int y, int z, int side, int meta) {
        return true;
    }

    @Override
    public void setBlockBoundsForItemRender() {
        // The previous bounds are not restored here, so the custom bounds stay on the block until
        // something sets them again.
        if (itemRenderBounds != null) {
            block.setBlockBounds(
                    itemRenderBounds[0],
                    itemRenderBounds[1],
                    itemRenderBounds[2],
                    itemRenderBounds[3],
                    itemRenderBounds[4],
                    itemRenderBounds[5]
            );
        }
    }

    public StandardBlockModel<T> withCustomItemBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Stored in the order setBlockBoundsForItemRender reads them back.
        this.itemRenderBounds = new double[]{minX, minY, minZ, maxX, maxY, maxZ};
        return this;
    }

    public StandardBlockModel<T> withOverbrightTexture(String texture) {
        // Raises the inherited flag together with the texture, so the inventory overbright pass
        // has a texture to draw.
        hasOverbright = true;
        this.overbrightTexture = TextureRegistry.getTexture(texture);
        return this;
    }

    /**
     * The overloads fan out to the six-name form. One name fills every side; two give top and
     * bottom the first name and the four sides the second.
     */
    public StandardBlockModel<T> withTextures(String texture) {
        return withTextures(texture, texture, texture);
    }

    public StandardBlockModel<T> withTextures(String textureTopBottom, String textureSides) {
        return withTextures(textureTopBottom, textureTopBottom, textureSides);
    }

    public StandardBlockModel<T> withTextures(String textureTop, String textureBottom, String textureSides) {
        // The single side name fills all four horizontal slots.
        return withTextures(textureTop, textureBottom, textureSides, textureSides, textureSides, textureSides);
    }

    /**
     * Each name is resolved once, at build time. Note that the parameters run north, east, south,
     * west, which differs from the order of the face draw calls.
     */
    public StandardBlockModel<T> withTextures(String textureTop, String textureBottom, String textureNorth, String textureEast, String textureSouth, String textureWest) {
        atlasIndices[Side.TOP.getId()] = TextureRegistry.getTexture(textureTop);
        atlasIndices[Side.BOTTOM.getId()] = TextureRegistry.getTexture(textureBottom);
        atlasIndices[Side.NORTH.getId()] = TextureRegistry.getTexture(textureNorth);
        atlasIndices[Side.EAST.getId()] = TextureRegistry.getTexture(textureEast);
        atlasIndices[Side.SOUTH.getId()] = TextureRegistry.getTexture(textureSouth);
        atlasIndices[Side.WEST.getId()] = TextureRegistry.getTexture(textureWest);

        return this;
    }
}
