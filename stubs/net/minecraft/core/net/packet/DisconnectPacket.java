// Stand-in of the game engine: DisconnectPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class DisconnectPacket extends Packet {
    public String reason;
    public void processPacket(PacketHandler handler) { handler.handleKickDisconnect(this); }
}
