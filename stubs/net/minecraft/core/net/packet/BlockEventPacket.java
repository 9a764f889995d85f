// Stand-in of the game engine: BlockEventPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockEventPacket extends Packet {
    public int instrumentType, pitch, xLocation, yLocation, zLocation;
    public void processPacket(PacketHandler handler) { handler.handlePlayNoteBlock(this); }
}
