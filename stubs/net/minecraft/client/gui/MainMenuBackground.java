// Stand-in of the game engine: MainMenuBackground.
package net.minecraft.client.gui;

import java.util.List;

public class MainMenuBackground {
    public void refresh(List<Throwable> a) { }
}
