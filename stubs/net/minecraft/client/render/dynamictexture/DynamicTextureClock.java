// Stand-in of the game engine: DynamicTextureClock, the clock item's face.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;

public class DynamicTextureClock extends DynamicTexture {
    public DynamicTextureClock(Minecraft mc) { super(TextureRegistry.getTexture("minecraft:item/clock")); }
}
