// Stand-in of the game engine: EnitityEventPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class EnitityEventPacket extends Packet {
    public float attackedAtYaw;
    public int entityId;
    public byte entityStatus;
    public void processPacket(PacketHandler handler) { handler.handleEntityStatus(this); }
}
