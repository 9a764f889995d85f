// Stand-in of the game engine: BlockUpdatePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockUpdatePacket extends Packet {
    public int metadata, type, xPosition, yPosition, zPosition;
    public void processPacket(PacketHandler handler) { handler.handleBlockChange(this); }
}
