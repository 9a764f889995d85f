// Stand-in of the game engine: DynamicTextureTrommel.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureTrommel extends DynamicTexture {
    public DynamicTextureTrommel(Minecraft a, IconCoordinate b, boolean c) {}
}
