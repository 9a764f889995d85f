// Stand-in of the game engine: AddEntityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddEntityPacket extends Packet {
    public int entityId, metaData, ownerId, type, xPosition, xVelocity, yPosition, yVelocity, zPosition, zVelocity;
    public boolean hasVelocity;
    public float pitch, yaw;
    public void processPacket(PacketHandler handler) { handler.handleVehicleSpawn(this); }
}
