// Stand-in of the game engine: Registries.
package net.minecraft.core.data.registry;

import net.minecraft.core.data.registry.recipe.RecipeRegistry;

public class Registries {
    public static RecipeRegistry RECIPES = new RecipeRegistry();
}
