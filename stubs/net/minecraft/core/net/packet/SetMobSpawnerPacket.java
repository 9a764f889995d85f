// Stand-in of the game engine: SetMobSpawnerPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a spawner's position and type only; unlike the game's packet, this stub has no stream read
 * or write.
 */
public class SetMobSpawnerPacket extends Packet {
    public String spawnType;
    public int xPosition, yPosition, zPosition;
    public void processPacket(PacketHandler handler) { handler.handleSetMobSpawner(this); }
}
