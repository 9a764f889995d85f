// Stand-in of the game engine: MoveEntityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds an entity's move fields only; unlike the game's packet, this stub has no code to read or
 * write them on a stream.
 */
public class MoveEntityPacket extends Packet {
    public int id;
    public byte pitch, x, y, yaw, z;
    public boolean rotating;
    public void processPacket(PacketHandler handler) { handler.handleEntity(this); }
}
