// Stand-in of the game engine: RenderBlocks.
package net.minecraft.client.render;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.world.WorldSource;

public class RenderBlocks {
    public WorldSource blockAccess;
    public boolean overbright;
    public IconCoordinate overrideBlockTexture;
    public boolean useInventoryTint;
}
