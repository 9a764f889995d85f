// Stand-in of the game engine: RemoveEntityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class RemoveEntityPacket extends Packet {
    public int entityId;
    public void processPacket(PacketHandler handler) { handler.handleDestroyEntity(this); }
}
