// Stand-in of the game engine: DynamicTextureWaterStill.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureWaterStill extends DynamicTexture {
    public DynamicTextureWaterStill(IconCoordinate a) {}
}
