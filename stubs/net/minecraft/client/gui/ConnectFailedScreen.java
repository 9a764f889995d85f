// Stand-in of the game engine: ConnectFailedScreen.
package net.minecraft.client.gui;

public class ConnectFailedScreen extends Screen {
    public ConnectFailedScreen(String a, String b, Object[] c) {}
}
