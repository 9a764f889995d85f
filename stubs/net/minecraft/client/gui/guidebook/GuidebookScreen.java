// Stand-in of the game engine: GuidebookScreen.
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Screen;

public class GuidebookScreen extends Screen {
    public static PageManager getPageManager() { return null; }
}
