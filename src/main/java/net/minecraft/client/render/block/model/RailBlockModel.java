/*
 * Draws a rail as one flat, double-sided quad a sixteenth of a block above the floor, rotated and
 * sloped by the metadata. render picks its texture through getBlockTextureFromSideAndMetadata, or
 * on the overbright pass through getBlockOverbrightTexture. That getter returns null when a rail
 * has no active overlay, so the pass draws nothing. Bit 8 of the metadata selects the active
 * textures.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.RailBlock;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class RailBlockModel<T extends RailBlock> extends StandardBlockModel<T> {
	protected IconCoordinate railCurve = TextureRegistry.getTexture("minecraft:block/rail_turn");
	protected IconCoordinate powerActive = TextureRegistry.getTexture("minecraft:block/rail_powered_active");
	protected IconCoordinate powerActiveOverlay = TextureRegistry.getTexture("minecraft:block/rail_powered_overlay");
	protected IconCoordinate detectorActiveOverlay = TextureRegistry.getTexture("minecraft:block/rail_detector_overlay");

	public RailBlockModel(Block block) {
		super(block);
		// Requests an overbright pass; render returns false on that pass when there is no overlay.
		this.hasOverbright = true;
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z)
	{
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		int meta = renderBlocks.blockAccess.getBlockMetadata(x, y, z);

		// The texture is chosen before bit 8 is masked off below, so the getter still sees the
		// active state.
		IconCoordinate renderTexture = getBlockTextureFromSideAndMetadata(Side.BOTTOM, meta);
		if (renderBlocks.overrideBlockTexture != null) {
			renderTexture = renderBlocks.overrideBlockTexture;
		}
		// On these rails bit 8 is a state flag, not a shape, so only shapes 0 to 7 are kept and
		// shapes 8 and 9 are never reached.
		if (this.block.getIsPowered()) {
			meta &= 7;
		}

		float brightness = 1.0F;

		// With a lightmap the brightness stays 1 and lighting comes from the lightmap coordinate,
		// with the overbright pass using sky light only. Without a lightmap the overbright pass
		// stays at full brightness.
		if (LightmapHelper.isLightmapEnabled()) {
			if (renderBlocks.overbright) {
				tessellator.setLightmapCoord(LightmapHelper.getOverbrightLightmapCoord(renderBlocks.blockAccess.getSavedLightValue(LightLayer.Sky, x, y, z)));
			} else {
				tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
			}
		} else if (!renderBlocks.overbright) {
			brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		}

		if (this.renderBlocks.overbright) {
			renderTexture = getBlockOverbrightTexture(renderBlocks.blockAccess, x, y, z, 0);
			if (renderTexture == null) {
				return false;
			}
		}

		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		double uMin = renderTexture.getIconUMin();
		double uMax = renderTexture.getIconUMax();
		double vMin = renderTexture.getIconVMin();
		double vMax = renderTexture.getIconVMax();
		float railHeight = 0.0625F;
		// The default corner order for the other shapes is (x+1,z), (x+1,z+1), (x,z+1), (x,z). The
		// branches below rotate that order so the texture runs along the other axis or turns the
		// corner.
		float x1 = x + 1;
		float x2 = x + 1;
		float x3 = x;
		float x4 = x;
		float z1 = z;
		float z2 = z + 1;
		float z3 = z + 1;
		float z4 = z;
		float y1 = y + railHeight;
		float y2 = y + railHeight;
		float y3 = y + railHeight;
		float y4 = y + railHeight;

		if (meta == 1 || meta == 2 || meta == 3 || meta == 7)
		{
			x1 = x4 = x + 1;
			x2 = x3 = x;
			z1 = z2 = z + 1;
			z3 = z4 = z;
		}
		else if (meta == 8)
		{
			x1 = x2 = x;
			x3 = x4 = x + 1;
			z1 = z4 = z + 1;
			z2 = z3 = z;
		}
		else if (meta == 9)
		{
			x1 = x4 = x;
			x2 = x3 = x + 1;
			z1 = z2 = z;
			z3 = z4 = z + 1;
		}

		// Sloped rails raise one edge to the next block height
		if (meta == 2 || meta == 4)
		{
			// Example for shape 2: corners 1 and 4 were moved to x+1 above, so the edge at x+1
			// rises to y+1.0625.
			y1 += 1.0F;
			y4 += 1.0F;
		}
		else if (meta == 3 || meta == 5)
		{
			y2 += 1.0F;
			y3 += 1.0F;
		}

		tessellator.addVertexWithUV(x1, y1, z1, uMax, vMin);
		tessellator.addVertexWithUV(x2, y2, z2, uMax, vMax);
		tessellator.addVertexWithUV(x3, y3, z3, uMin, vMax);
		tessellator.addVertexWithUV(x4, y4, z4, uMin, vMin);

		// The same four vertices in reverse order make the quad face the other way, so the rail
		// shows from above and below.
		tessellator.addVertexWithUV(x4, y4, z4, uMin, vMin);
		tessellator.addVertexWithUV(x3, y3, z3, uMin, vMax);
		tessellator.addVertexWithUV(x2, y2, z2, uMax, vMax);
		tessellator.addVertexWithUV(x1, y1, z1, uMax, vMin);

		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}

	@Override
	public IconCoordinate getBlockOverbrightTexture(WorldSource blockAccess, int x, int y, int z, int side) {
		if (this.block.isPowered && (blockAccess.getBlockMetadata(x,y,z) & 8) != 0) {
			return this.block == Blocks.RAIL_POWERED ? powerActiveOverlay : detectorActiveOverlay;
		} else {
			return null;
		}
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		// Active powered rails take powerActive before the curve check. Shapes 6 and up use the
		// curve texture only on rail types without isPowered.
		if (this.block == Blocks.RAIL_POWERED && (data & 8) != 0) {
			return powerActive;
		}
		if (!this.block.isPowered && data >= 6) {
			return this.railCurve;
		}
		return super.getBlockTextureFromSideAndMetadata(side, data);
	}
}
