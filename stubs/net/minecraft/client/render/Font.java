// Stand-in of the game engine: Font, measures strings (6 pixels a character) and keeps what it drew.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;

import java.util.ArrayList;
import java.util.List;

public class Font {
    /** Each string drawn, as "text x y AARRGGBB". */
    public final List<String> drawn = new ArrayList<>();

    public Font(Minecraft mc, GameSettings gameSettings, TextureManager textureManager) { }

    public int getStringWidth(String text) { return text == null ? 0 : text.length() * 6; }
    public void drawStringWithShadow(String text, int x, int y, int color) { drawn.add(text + " " + x + " " + y + " " + String.format("%08X", color)); }
}
