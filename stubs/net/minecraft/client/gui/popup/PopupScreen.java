// Stand-in of the game engine: PopupScreen, a popup over its parent screen listing its parts (message, buttons, closes).
package net.minecraft.client.gui.popup;

import net.minecraft.client.gui.Screen;

import java.util.List;

public class PopupScreen extends Screen {
    public final int width;
    public final List<String> parts;

    public PopupScreen(Screen parent, int width, List<String> parts) {
        super(parent);
        this.width = width;
        this.parts = List.copyOf(parts);
    }
}
