// Stand-in of the game engine: DynamicTextureWaterFlow, the flowing water animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureWaterFlow extends DynamicTexture {
    public DynamicTextureWaterFlow(IconCoordinate icon) { super(icon); }
}
