// Stand-in of the game engine: TakeItemEntityPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds the two entity ids only; unlike the game's packet, this stub has no stream read or write.
 */
public class TakeItemEntityPacket extends Packet {
    public int collectedEntityId, collectorEntityId;
    public void processPacket(PacketHandler handler) { handler.handleCollect(this); }
}
