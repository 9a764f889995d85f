// Stand-in of the game engine: SetSpawnPositionPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetSpawnPositionPacket extends Packet {
    public int x, y, z;
    public void processPacket(PacketHandler handler) { handler.handleSpawnPosition(this); }
}
