// Stand-in of the game engine: PlayerGamemodePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds an entity's gamemode id only; unlike the game's packet, this stub has no stream read or
 * write.
 */
public class PlayerGamemodePacket extends Packet {
    public int entityId, gamemodeId;
    public void processPacket(PacketHandler handler) { handler.handleEntityPlayerGamemode(this); }
}
