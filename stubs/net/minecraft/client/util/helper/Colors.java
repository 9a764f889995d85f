// Stand-in of the game engine: Colors, the chat, flag and redstone colour tables.
package net.minecraft.client.util.helper;

import net.minecraft.core.util.helper.Color;

public class Colors {
    public static Color[] allChatColors, allFlagColors, allRedstoneColors;

    static { loadColors(); }

    /** Chat and flag colours: the 16-colour palette by text-format id; redstone: dark red up to bright red by power 0..15. */
    public static void loadColors() {
        allChatColors = new Color[16];
        allFlagColors = new Color[16];
        allRedstoneColors = new Color[16];
        for (int i = 0; i < 16; i++) {
            int bright = (i & 8) != 0 ? 85 : 0;
            int rgb = (bright + (i >> 2 & 1) * 170) << 16 | (bright + (i >> 1 & 1) * 170) << 8 | bright + (i & 1) * 170;
            allChatColors[i] = new Color(0xFF000000 | rgb);
            allFlagColors[i] = new Color(0xFF000000 | rgb);
            allRedstoneColors[i] = new Color(0xFF000000 | (77 + i * 178 / 15) << 16);
        }
    }
}
