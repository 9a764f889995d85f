// Stand-in of the game engine: SyncIDsPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SyncIDsPacket extends Packet {
    public String[] soundIds;
    public void processPacket(PacketHandler handler) { handler.handleIds(this); }
}
