// Stand-in of the game engine: ChunkVisibilityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChunkVisibilityPacket extends Packet {
    public boolean mode;
    public int xPosition, yPosition;
    public void processPacket(PacketHandler handler) { handler.handlePreChunk(this); }
}
