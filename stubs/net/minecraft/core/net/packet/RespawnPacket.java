// Stand-in of the game engine: RespawnPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class RespawnPacket extends Packet {
    public int respawnDimensionId, respawnWorldTypeId;
    public void processPacket(PacketHandler handler) { handler.handleRespawn(this); }
}
