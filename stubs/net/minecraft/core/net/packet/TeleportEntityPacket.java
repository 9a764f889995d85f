// Stand-in of the game engine: TeleportEntityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a teleport's fields only; unlike the game's packet, this stub never reads or writes them
 * on a stream.
 */
public class TeleportEntityPacket extends Packet {
    public int id, x, y, z;
    public byte pitch, yaw;
    public void processPacket(PacketHandler handler) { handler.handleEntityTeleport(this); }
}
