// Stand-in of the game engine: SetRidingPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds the riding link fields only; unlike the game's packet, this stub has no stream read or
 * write.
 */
public class SetRidingPacket extends Packet {
    public boolean isTileEntity;
    public int passengerId, vehicleId, x, y, z;
    public void processPacket(PacketHandler handler) { handler.handleAttachEntity(this); }
}
