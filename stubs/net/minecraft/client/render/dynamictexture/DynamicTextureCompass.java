// Stand-in of the game engine: DynamicTextureCompass.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureCompass extends DynamicTexture {
    public DynamicTextureCompass(Minecraft a, IconCoordinate b) {}
}
