// Stand-in of the game engine: PopupScreen.
package net.minecraft.client.gui.popup;

import net.minecraft.client.gui.Screen;

public class PopupScreen extends Screen {
}
