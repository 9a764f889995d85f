// Stand-in of the game engine: LightLayer.
package net.minecraft.core.enums;

import net.minecraft.core.block.Block;

public enum LightLayer {
    Block, Sky;
}
