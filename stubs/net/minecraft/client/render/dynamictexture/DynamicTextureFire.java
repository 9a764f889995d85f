// Stand-in of the game engine: DynamicTextureFire, the fire animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureFire extends DynamicTexture {
    public DynamicTextureFire(IconCoordinate icon) { super(icon); }
}
