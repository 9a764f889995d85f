// Stand-in of the game engine: PauseScreen.
package net.minecraft.client.gui;

public class PauseScreen extends Screen {
    public static boolean photoModeDisabled;
}
