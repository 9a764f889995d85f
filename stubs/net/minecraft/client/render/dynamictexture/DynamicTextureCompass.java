// Stand-in of the game engine: DynamicTextureCompass, the compass needle on its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureCompass extends DynamicTexture {
    public DynamicTextureCompass(Minecraft mc, IconCoordinate icon) { super(icon); }
}
