// Stand-in of the game engine: RecipeRegistry, the recipes known, in arrival order.
package net.minecraft.core.data.registry.recipe;

import java.util.ArrayList;
import java.util.List;

public class RecipeRegistry {
    public final List<String> recipes = new ArrayList<>();
    public int cacheResets;

    public List<String> getAllSerializableRecipes() { return recipes; }
    public void invalidateCaches() { cacheResets++; }
}
