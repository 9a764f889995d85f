/*
 * Draws redstone wire as flat, double-sided quads just above the floor, plus vertical strips up
 * the sides of neighbouring solid blocks. render reads the power level from the low four metadata
 * bits and uses it for both lighting and colour. It then works out which of the four neighbours
 * the wire joins: at the same level, one block down past a non-solid neighbour, or one block up
 * over a solid one. Those connections choose one of three floor shapes (straight along x, straight
 * along z, or a trimmed cross), and each upward connection adds a wall strip.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.RedstoneWireBlock;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Color;

public class RedstoneWireBlockModel<T extends Block> extends StandardBlockModel<T> {

	/**
	 * wireStraight draws straight floor runs and every wall strip; wireCross draws the cross
	 * shape, including the unconnected case.
	 */
	protected final IconCoordinate wireStraight = TextureRegistry.getTexture("minecraft:block/wire_redstone_straight");
	protected final IconCoordinate wireCross = TextureRegistry.getTexture("minecraft:block/wire_redstone_cross");

	public RedstoneWireBlockModel(Block block) {
		super(block);
		withTextures("minecraft:block/wire_redstone_cross");
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z)
	{
		this.block.setBlockBoundsBasedOnState(this.renderBlocks.blockAccess, x, y, z);
		// Only the low four bits are used below, as a power level from 0 to 15.
		int metadata = this.renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		IconCoordinate straight = wireStraight;
		IconCoordinate cross = wireCross;

		// The override replaces both textures, so straight runs and wall strips take it too.
		if (this.renderBlocks.overrideBlockTexture != null) {
			cross = straight = renderBlocks.overrideBlockTexture;
		}

		float brightness = 1.0F;
		if (LightmapHelper.isLightmapEnabled()) {
			// Block light is raised to at least the power level, so a wire at power 10 in block
			// light 3 is lit as block light 10. Sky light passes through unchanged.
			int lightmapCoord = LightmapHelper.getLightmapCoord(renderBlocks.blockAccess.getSavedLightValue(LightLayer.Sky, x, y, z), Math.max(renderBlocks.blockAccess.getSavedLightValue(LightLayer.Block, x, y, z), metadata & 15));
			tessellator.setLightmapCoord(lightmapCoord);
		} else {
			// Without a lightmap, brightness is the world brightness, forced to 1 if the block
			// type emits light, and never below power/16; power 8 gives at least 0.5.
			brightness = this.getBlockBrightness(renderBlocks.blockAccess, x, y, z);
			if (Block.lightEmission[block.id] > 0) {
				brightness = 1.0F;
			}
			brightness = Math.max(brightness, (float)(metadata & 15) / 16);
		}

		tessellator.setColorOpaque_F(brightness, brightness, brightness);

		// The power level indexes the colour table, and each channel is scaled by brightness: a
		// channel of 255 at brightness 0.5 becomes 0.5.
		Color redstoneWireColour = Colors.allRedstoneColors[metadata & 15];
		float red = redstoneWireColour.getRed() / 255F;
		float green = redstoneWireColour.getGreen() / 255F;
		float blue = redstoneWireColour.getBlue() / 255F;
		tessellator.setColorOpaque_F(brightness * red, brightness * green, brightness * blue);
		// A side connects if the neighbour at the same level connects, or if that neighbour is not
		// a normal cube and the block below it connects, which covers wire stepping down. The last
		// argument is a direction code for same-level checks and -1 for the lower and upper ones.
		boolean west = RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x - 1, y, z, 1) || !this.renderBlocks.blockAccess.isBlockNormalCube(x - 1, y, z) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x - 1, y - 1, z, -1);
		boolean east = RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x + 1, y, z, 3) || !this.renderBlocks.blockAccess.isBlockNormalCube(x + 1, y, z) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x + 1, y - 1, z, -1);
		boolean north = RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y, z - 1, 2) || !this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z - 1) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y - 1, z - 1, -1);
		boolean south = RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y, z + 1, 0) || !this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z + 1) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y - 1, z + 1, -1);
		boolean wireUpWest = false;
		boolean wireUpEast = false;
		boolean wireUpNorth = false;
		boolean wireUpSouth = false;

		// Wire can climb only when the block above is not an opaque cube. A climb needs a normal
		// cube beside the wire with connectable wire on top of it; it adds a wall strip and also
		// counts as a floor connection on that side.
		if (!this.renderBlocks.blockAccess.isBlockOpaqueCube(x, y + 1, z)) {
			if (this.renderBlocks.blockAccess.isBlockNormalCube(x - 1, y, z) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x - 1, y + 1, z, -1)) {
				wireUpWest = true;
				west = true;
			}

			if (this.renderBlocks.blockAccess.isBlockNormalCube(x + 1, y, z) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x + 1, y + 1, z, -1)) {
				wireUpEast = true;
				east = true;
			}

			if (this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z - 1) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y + 1, z - 1, -1)) {
				wireUpNorth = true;
				north = true;
			}

			if (this.renderBlocks.blockAccess.isBlockNormalCube(x, y, z + 1) && RedstoneWireBlock.shouldConnectTo(this.renderBlocks.blockAccess, x, y + 1, z + 1, -1)) {
				wireUpSouth = true;
				south = true;
			}
		}

		float xMin = x;
		float xMax = x + 1;
		float zMin = z;
		float zMax = z + 1;
		// renderOffset is a quarter pixel, 1/64 of a block. It lifts the floor quads off the block
		// below and moves the wall strips off the wall face, so neither shares a plane with the
		// surface under it.
		float onePix = 0.0625F;
		float renderOffset = onePix * 0.25F;
		byte type = 0;

		// Type 1 is used when only east or west connects and type 2 when only north or south does.
		// Every other case, including no connections and any corner or junction, stays type 0.
		if ((west || east) && !north && !south) {
			type = 1;
		}

		if ((north || south) && !east && !west) {
			type = 2;
		}

		// count is used only to tell a wire with no connections apart from the rest.
		int count = 0;
		if (west) { count ++; }
		if (east) { count ++; }
		if (north) { count ++; }
		if (south) { count ++; }

		if (type == 0) { // cross wire

			if (count != 0) {

				// Each unconnected side is pulled in by 0.3125 (5/16), and the sub-icon UVs are
				// cut by the same fraction, so the texture is cropped rather than squeezed.
				// Example, with only north and east connected: xn and zn are 0.3125 and xp and zp
				// are 0, so the quad spans x+0.3125 to x+1 and z to z+0.6875.
				float xn = west ? 0F : 0.3125F;
				float xp = east ? 0F : 0.3125F;
				float zn = south ? 0F : 0.3125F;
				float zp = north ? 0F : 0.3125F;

				// U follows the x edges and V the z edges as fractions of the icon, so each
				// trimmed edge maps to the matching texture edge.
				tessellator.addVertexWithUV(xMax - xp, y + renderOffset, zMax - zn, cross.getSubIconU(1F - xp), cross.getSubIconV(1F - zn));
				tessellator.addVertexWithUV(xMax - xp, y + renderOffset, zMin + zp, cross.getSubIconU(1F - xp), cross.getSubIconV(zp));
				tessellator.addVertexWithUV(xMin + xn, y + renderOffset, zMin + zp, cross.getSubIconU(xn), cross.getSubIconV(zp));
				tessellator.addVertexWithUV(xMin + xn, y + renderOffset, zMax - zn, cross.getSubIconU(xn), cross.getSubIconV(1F - zn));

				// The same corners in reverse order make the quad visible from below as well.
				tessellator.addVertexWithUV(xMax - xp, y + renderOffset, zMax - zn, cross.getSubIconU(1F - xp), cross.getSubIconV(1F - zn));
				tessellator.addVertexWithUV(xMin + xn, y + renderOffset, zMax - zn, cross.getSubIconU(xn), cross.getSubIconV(1F - zn));
				tessellator.addVertexWithUV(xMin + xn, y + renderOffset, zMin + zp, cross.getSubIconU(xn), cross.getSubIconV(zp));
				tessellator.addVertexWithUV(xMax - xp, y + renderOffset, zMin + zp, cross.getSubIconU(1F - xp), cross.getSubIconV(zp));

			} else {

				// With no connections the whole cross texture covers the cell.
				tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, cross.getIconUMax(), cross.getIconVMax());
				tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, cross.getIconUMax(), cross.getIconVMin());
				tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, cross.getIconUMin(), cross.getIconVMin());
				tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, cross.getIconUMin(), cross.getIconVMax());

				tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, cross.getIconUMax(), cross.getIconVMax());
				tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, cross.getIconUMin(), cross.getIconVMax());
				tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, cross.getIconUMin(), cross.getIconVMin());
				tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, cross.getIconUMax(), cross.getIconVMin());

			}

		} else if (type == 1) { // east-west wire

			// U follows x and V follows z here, so the straight texture runs along x.
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, straight.getIconUMin(), straight.getIconVMax());

			tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, straight.getIconUMax(), straight.getIconVMin());

		} else { // type == 2, north-south wire

			// U and V are swapped relative to type 1, which turns the straight texture a quarter
			// turn to run along z.
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMin());

			tessellator.addVertexWithUV(xMax, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMax, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + renderOffset, zMin, straight.getIconUMin(), straight.getIconVMax());

		}

		// Wall strips are full-height quads set renderOffset in from the block edge facing the
		// solid neighbour. U runs up the wall so the straight texture runs vertically, and each
		// strip is again emitted in both windings.
		if (wireUpNorth) {
			tessellator.addVertexWithUV(xMin, y + 1.0F, z + renderOffset, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y, z + renderOffset, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y, z + renderOffset, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y + 1.0F, z + renderOffset, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 1.0F, z + renderOffset, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 1.0F, z + renderOffset, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y, z + renderOffset, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y, z + renderOffset, straight.getIconUMax(), straight.getIconVMin());
		}

		// The south strip sits at z+1 minus the offset, mirroring the north one.
		if (wireUpSouth) {
			tessellator.addVertexWithUV(xMax, y + 1.0F, z + 1 - renderOffset, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMax, y, z + 1 - renderOffset, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y, z + 1 - renderOffset, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y + 1.0F, z + 1 - renderOffset, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y + 1.0F, z + 1 - renderOffset, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(xMin, y + 1.0F, z + 1 - renderOffset, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMin, y, z + 1 - renderOffset, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(xMax, y, z + 1 - renderOffset, straight.getIconUMax(), straight.getIconVMax());
		}

		// East and west strips lie in planes of constant x, with z taking the role that x has in
		// the north and south strips.
		if (wireUpEast) {
			tessellator.addVertexWithUV(x + 1 - renderOffset, y + 1.0F, zMin, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y, zMin, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y, zMax, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y + 1.0F, zMax, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y + 1.0F, zMin, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y + 1.0F, zMax, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y, zMax, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + 1 - renderOffset, y, zMin, straight.getIconUMax(), straight.getIconVMax());
		}

		if (wireUpWest) {
			tessellator.addVertexWithUV(x + renderOffset, y + 1.0F, zMin, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + renderOffset, y + 1.0F, zMax, straight.getIconUMin(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + renderOffset, y, zMax, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + renderOffset, y, zMin, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + renderOffset, y + 1.0F, zMin, straight.getIconUMin(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + renderOffset, y, zMin, straight.getIconUMax(), straight.getIconVMax());
			tessellator.addVertexWithUV(x + renderOffset, y, zMax, straight.getIconUMax(), straight.getIconVMin());
			tessellator.addVertexWithUV(x + renderOffset, y + 1.0F, zMax, straight.getIconUMin(), straight.getIconVMin());
		}

		// Always reports that something was drawn, even for a wire with no connections.
		return true;
	}

	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
}
