// Stand-in of the game engine: WorldSource, what a renderer reads of a world.
package net.minecraft.core.world;

import net.minecraft.core.enums.LightLayer;

public interface WorldSource {
    int getBlockId(int x, int y, int z);
    int getBlockMetadata(int x, int y, int z);
    int getSavedLightValue(LightLayer layer, int x, int y, int z);
    boolean isBlockNormalCube(int x, int y, int z);
    boolean isBlockOpaqueCube(int x, int y, int z);
}
