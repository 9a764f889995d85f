// Stand-in of the game engine: GuidebookScreen with its page manager.
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Screen;

public class GuidebookScreen extends Screen {
    private static final PageManager pageManager = new PageManager();

    public static PageManager getPageManager() { return pageManager; }
}
