// Stand-in of the game engine: CustomPayloadPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class CustomPayloadPacket extends Packet {
    public String channel;
    public byte[] data;
    public void processPacket(PacketHandler handler) { handler.handleCustomPayload(this); }
}
