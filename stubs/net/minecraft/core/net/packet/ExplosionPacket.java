// Stand-in of the game engine: ExplosionPacket.
package net.minecraft.core.net.packet;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.world.chunk.ChunkCoordinates;

public class ExplosionPacket extends Packet {
    public Set<ChunkCoordinates> destroyedBlockPositions = new HashSet<>();
    public float explosionSize;
    public double explosionX, explosionY, explosionZ;
    public boolean isCannonball;
    public void processPacket(PacketHandler handler) { handler.handleExplosion(this); }
}
