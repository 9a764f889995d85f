// Stand-in of the game engine: AESSendKeyPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AESSendKeyPacket extends Packet {
    public byte[] KEY;
    public void processPacket(PacketHandler handler) { handler.handleSendKey(this); }
}
