// Stand-in of the game engine: WorldSource.
package net.minecraft.core.world;

import net.minecraft.core.enums.LightLayer;

public interface WorldSource {
    int getBlockId(int x, int y, int z);
    int getBlockMetadata(int a, int b, int c);
    int getSavedLightValue(LightLayer a, int b, int c, int d);
    boolean isBlockNormalCube(int a, int b, int c);
    boolean isBlockOpaqueCube(int a, int b, int c);
}
