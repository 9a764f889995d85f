// Stand-in of the game engine: DownloadTerrainScreen.
package net.minecraft.client.gui;

import net.minecraft.client.net.handler.ClientPacketHandler;

public class DownloadTerrainScreen extends Screen {
    public DownloadTerrainScreen(ClientPacketHandler a) {}
}
