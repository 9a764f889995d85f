// Stand-in of the game engine: DynamicTextureClock.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;

public class DynamicTextureClock extends DynamicTexture {
    public DynamicTextureClock(Minecraft a) {}
}
