// Stand-in of the game engine: BlockRegionUpdatePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockRegionUpdatePacket extends Packet {
    public byte[] chunk;
    public int xPosition, xSize, yPosition, ySize, zPosition, zSize;
    public void processPacket(PacketHandler handler) { handler.handleMapChunk(this); }
}
