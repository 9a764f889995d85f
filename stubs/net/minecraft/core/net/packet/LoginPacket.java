// Stand-in of the game engine: LoginPacket.
package net.minecraft.core.net.packet;

import java.util.UUID;
import net.minecraft.core.net.handler.PacketHandler;

public class LoginPacket extends Packet {
    public LoginPacket() {}
    public LoginPacket(String a, UUID b, int c, String d) {}
    public int dimensionId, packetDelay, playerEntityIdAndProtocolVersion, worldTypeId;
    public long worldSeed;
    public void processPacket(PacketHandler handler) { handler.handleLogin(this); }
}
