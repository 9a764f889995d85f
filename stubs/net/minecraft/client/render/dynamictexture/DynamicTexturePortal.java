// Stand-in of the game engine: DynamicTexturePortal.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTexturePortal extends DynamicTexture {
    public DynamicTexturePortal(IconCoordinate a, boolean b) {}
}
