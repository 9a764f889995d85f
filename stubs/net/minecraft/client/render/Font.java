// Stand-in of the game engine: Font.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;

public class Font {
    public Font(Minecraft a, GameSettings b, TextureManager c) {}
    public void drawStringWithShadow(String a, int b, int c, int d) { }
    public int getStringWidth(String a) { return 0; }
}
