// Stand-in of the game engine: RecipeRegistry.
package net.minecraft.core.data.registry.recipe;

import java.util.List;

public class RecipeRegistry {
    public RecipeRegistry() {}
    public List<?> getAllSerializableRecipes() { return null; }
    public void invalidateCaches() { }
}
