// Stand-in of the game engine: DynamicTextureCustom.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.meta.AnimationProperties;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureCustom extends DynamicTexture {
    public DynamicTextureCustom(IconCoordinate a, AnimationProperties b) {}
}
