// Stand-in of the game engine: DynamicTextureFireflyJar, the firefly jar animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureFireflyJar extends DynamicTexture {
    public DynamicTextureFireflyJar(IconCoordinate icon) { super(icon); }
}
