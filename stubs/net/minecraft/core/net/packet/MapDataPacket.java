// Stand-in of the game engine: MapDataPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class MapDataPacket extends Packet {
    public int itemId, meta, scale;
    public byte[] mapData;
    public void processPacket(PacketHandler handler) { handler.handleMapData(this); }
}
