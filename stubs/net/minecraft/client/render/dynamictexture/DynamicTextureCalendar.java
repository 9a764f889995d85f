// Stand-in of the game engine: DynamicTextureCalendar, the calendar item's face.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;

public class DynamicTextureCalendar extends DynamicTexture {
    public DynamicTextureCalendar(Minecraft mc) { super(TextureRegistry.getTexture("minecraft:item/calendar")); }
}
