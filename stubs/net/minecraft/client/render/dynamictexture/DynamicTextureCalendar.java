// Stand-in of the game engine: DynamicTextureCalendar.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;

public class DynamicTextureCalendar extends DynamicTexture {
    public DynamicTextureCalendar(Minecraft a) {}
}
