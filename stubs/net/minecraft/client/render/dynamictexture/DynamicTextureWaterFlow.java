// Stand-in of the game engine: DynamicTextureWaterFlow.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureWaterFlow extends DynamicTexture {
    public DynamicTextureWaterFlow(IconCoordinate a) {}
}
