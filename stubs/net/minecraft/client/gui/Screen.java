// Stand-in of the game engine: Screen.
package net.minecraft.client.gui;

public class Screen {
}
