// Stand-in of the game engine: SearchQuery.
package net.minecraft.core.data.registry.recipe;

public class SearchQuery {
    public static SearchQuery resolve(String a) { return null; }
}
