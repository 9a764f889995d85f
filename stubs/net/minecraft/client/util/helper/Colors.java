// Stand-in of the game engine: Colors.
package net.minecraft.client.util.helper;

import net.minecraft.core.util.helper.Color;

public class Colors {
    public static Color[] allChatColors;
    public static Color[] allFlagColors;
    public static Color[] allRedstoneColors;
    public static void loadColors() { }
}
