// Stand-in of the game engine: SearchPage, the guidebook's search page.
package net.minecraft.client.gui.guidebook.search;

import net.minecraft.client.gui.TextFieldElement;

public class SearchPage {
    public static TextFieldElement searchField = new TextFieldElement();
}
