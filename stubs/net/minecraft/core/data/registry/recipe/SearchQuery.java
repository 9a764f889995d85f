// Stand-in of the game engine: SearchQuery, a guidebook search.
package net.minecraft.core.data.registry.recipe;

public class SearchQuery {
    public final String text;

    public SearchQuery(String text) { this.text = text; }

    public static SearchQuery resolve(String text) { return new SearchQuery(text); }
}
