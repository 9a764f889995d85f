// Stand-in of the game engine: BlockColor, a block's tint, darker where the world's sky light is lower.
package net.minecraft.client.render.block.color;

import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.world.World;

public class BlockColor {
    private final int color;

    public BlockColor(int color) { this.color = color; }

    public int getFallbackColor(int meta) { return color; }

    public int getWorldColor(World world, int x, int y, int z) {
        int light = world.getSavedLightValue(LightLayer.Sky, x, y, z);
        int r = (color >> 16 & 255) * light / 15, g = (color >> 8 & 255) * light / 15, b = (color & 255) * light / 15;
        return r << 16 | g << 8 | b;
    }
}
