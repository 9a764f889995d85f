/*
 * Draws a block in two layers: first a lava_still layer with overbright forced on, then the
 * block's own textures. The shared lavaFlag switches both texture getters to lava. It must be set
 * before the first pass and cleared before the second, and both render and renderBlockOnInventory
 * keep that order. The overbright setting is saved and restored around the lava pass.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

import org.jetbrains.annotations.Nullable;

public class PumiceBlockModel<T extends Block> extends StandardBlockModel<T> {

	/**
	 * True only during the lava pass; the two texture getters read it to choose their texture.
	 */
	private boolean lavaFlag = false;

	public PumiceBlockModel(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		this.lavaFlag = true;
		boolean prevOverbright = renderBlocks.overbright;
		renderBlocks.overbright = true;
		boolean rendered = super.render(tessellator, x, y, z);
		renderBlocks.overbright = prevOverbright;
		this.lavaFlag = false;
		// The result is true if either pass drew anything.
		rendered |= super.render(tessellator, x, y, z);
		return rendered;
	}

	@Override
	public void renderBlockOnInventory(Tessellator tessellator, int meta, float brightness, float alpha, @Nullable Integer overrideLightmapCoord) {
		this.lavaFlag = true;
		boolean prevOverbright = renderBlocks.overbright;
		renderBlocks.overbright = true;
		// The lava cube is shrunk slightly so that the full-size outer pass covers it. Afterwards
		// the bounds are left at the full cube, not at whatever they were before.
		this.block.setBlockBounds(0.005,0.005,0.005,0.995,0.995,0.995);
		// Lightmap coordinate (15, 15) lights the lava layer fully whatever the surroundings.
		super.renderBlockOnInventory(tessellator, meta, brightness, alpha, LightmapHelper.getLightmapCoord(15, 15));
		renderBlocks.overbright = prevOverbright;
		this.lavaFlag = false;
		if (LightmapHelper.isLightmapEnabled()) {
			overrideLightmapCoord = Minecraft.getMinecraft(this).thePlayer.getLightmapCoord(1);
		}
		this.block.setBlockBounds(0,0,0,1,1,1);
		super.renderBlockOnInventory(tessellator, meta, brightness, alpha, overrideLightmapCoord);
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		if (this.lavaFlag) {
			return TextureRegistry.getTexture("minecraft:block/lava_still");
		}
		return super.getBlockTextureFromSideAndMetadata(side, data);
	}

	@Override
	public IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side side, int data) {
		if (this.lavaFlag) {
			return TextureRegistry.getTexture("minecraft:block/lava_still");
		}
		return super.getBlockOverbrightTextureFromSideAndMeta(side, data);
	}
}
