// Stand-in of the game engine: SetEntityMotionPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds an entity's motion fields only; unlike the game's packet, this stub has no stream read or
 * write.
 */
public class SetEntityMotionPacket extends Packet {
    public int entityId, motionX, motionY, motionZ;
    public void processPacket(PacketHandler handler) { handler.handleEntityVelocity(this); }
}
