// Stand-in of the game engine: RenderBlocks, the block-drawing state the block models read.
package net.minecraft.client.render;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.world.WorldSource;

public class RenderBlocks {
    public WorldSource blockAccess;
    /** True on the pass that draws the blocks' overbright (glowing) layer. */
    public boolean overbright;
    public IconCoordinate overrideBlockTexture;
    public boolean useInventoryTint;

    public RenderBlocks(WorldSource blockAccess) { this.blockAccess = blockAccess; }
}
