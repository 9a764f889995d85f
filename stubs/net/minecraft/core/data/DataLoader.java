// Stand-in of the game engine: DataLoader.
package net.minecraft.core.data;

import net.minecraft.core.net.packet.RecipeSyncPacket;

public class DataLoader {
    public static void loadRecipeFromServer(RecipeSyncPacket a) { }
}
