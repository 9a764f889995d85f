// Stand-in of the game engine: ChunkBlocksUpdatePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChunkBlocksUpdatePacket extends Packet {
    public short[] coordinateArray, typeArray;
    public byte[] metadataArray;
    public int size, xChunk, zChunk;
    public void processPacket(PacketHandler handler) { handler.handleMultiBlockChange(this); }
}
