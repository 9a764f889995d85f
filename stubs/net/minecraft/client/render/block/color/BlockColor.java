// Stand-in of the game engine: BlockColor.
package net.minecraft.client.render.block.color;

import net.minecraft.core.world.World;

public class BlockColor {
    public int getFallbackColor(int a) { return 0; }
    public int getWorldColor(World a, int b, int c, int d) { return 0; }
}
