// Stand-in of the game engine: MovePlayerPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a player's position and look fields only; the game's packet also reads and writes them on
 * the stream, which this stub doesn't.
 */
public class MovePlayerPacket extends Packet {
    public boolean hasPosition, hasRotation;
    public float pitch, yaw;
    public double x, y, yView, z;
    public void processPacket(PacketHandler handler) { handler.handleFlying(this); }
}
