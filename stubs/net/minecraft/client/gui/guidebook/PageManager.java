// Stand-in of the game engine: PageManager, which rebuilds the guidebook pages for the search query.
package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.data.registry.recipe.SearchQuery;

public class PageManager {
    public static SearchQuery searchQuery;
    /** The query text of each rebuild. */
    public final List<String> updates = new ArrayList<>();

    public void updatePages() { updates.add(searchQuery == null ? null : searchQuery.text); }
}
