// Stand-in of the game engine: DynamicTextureWaterStill, the water animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureWaterStill extends DynamicTexture {
    public DynamicTextureWaterStill(IconCoordinate icon) { super(icon); }
}
