// Stand-in of the game engine: DataLoader; a recipe from the server joins the recipe registry.
package net.minecraft.core.data;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.net.packet.RecipeSyncPacket;

public class DataLoader {
    public static void loadRecipeFromServer(RecipeSyncPacket packet) { Registries.RECIPES.recipes.add(packet.recipe); }
}
