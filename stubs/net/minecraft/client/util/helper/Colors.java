// Stand-in of the game engine: Colors, the chat, flag and redstone colour tables.
package net.minecraft.client.util.helper;

import net.minecraft.core.util.helper.Color;

public class Colors {
    public static Color[] allChatColors, allFlagColors, allRedstoneColors;

    /** The sixteen dye colours in DyeColor order, white first and black last. */
    private static final int[] DYE_RGB = {0xFFFFFF, 0xFF8000, 0xFF00FF, 0x80C0FF, 0xFFFF00, 0x80FF00, 0xFF80C0, 0x808080,
        0xC0C0C0, 0x00C0C0, 0x8000C0, 0x0000FF, 0x804000, 0x008000, 0xFF0000, 0x000000};

    static { loadColors(); }

    /** Chat colours: the 16-colour palette by text-format id; flag colours: the dyes; redstone: dark red up to bright red by power 0..15. */
    public static void loadColors() {
        allChatColors = new Color[16];
        allFlagColors = new Color[16];
        allRedstoneColors = new Color[16];
        for (int i = 0; i < 16; i++) {
            int bright = (i & 8) != 0 ? 85 : 0;
            int rgb = (bright + (i >> 2 & 1) * 170) << 16 | (bright + (i >> 1 & 1) * 170) << 8 | bright + (i & 1) * 170;
            allChatColors[i] = new Color(0xFF000000 | rgb);
            allFlagColors[i] = new Color(0xFF000000 | DYE_RGB[i]);
            allRedstoneColors[i] = new Color(0xFF000000 | (77 + i * 178 / 15) << 16);
        }
    }
}
