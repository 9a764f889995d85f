// Stand-in of the game engine: AddParticlePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddParticlePacket extends Packet {
    public int amount, data;
    public boolean isGroup;
    public double maxDistance, motionX, motionY, motionZ, randMotionX, randMotionY, randMotionZ, randOffX, randOffY, randOffZ, x, y, z;
    public String particleKey;
    public void processPacket(PacketHandler handler) { handler.handleSpawnParticle(this); }
}
