// Stand-in of the game engine: Gui.
package net.minecraft.client.gui;

public class Gui {
    public Gui() {}
}
