// Stand-in of the game engine: DownloadTerrainScreen, shown while the world arrives.
package net.minecraft.client.gui;

import net.minecraft.client.net.handler.ClientPacketHandler;

public class DownloadTerrainScreen extends Screen {
    public DownloadTerrainScreen(ClientPacketHandler handler) { super(handler); }
}
