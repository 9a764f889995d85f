// Stand-in of the game engine: DynamicTextureLavaStill, the lava animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureLavaStill extends DynamicTexture {
    public DynamicTextureLavaStill(IconCoordinate icon) { super(icon); }
}
