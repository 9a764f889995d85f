// Stand-in of the game engine: DynamicTextureLavaFlowing, the flowing lava animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureLavaFlowing extends DynamicTexture {
    public DynamicTextureLavaFlowing(IconCoordinate icon) { super(icon); }
}
