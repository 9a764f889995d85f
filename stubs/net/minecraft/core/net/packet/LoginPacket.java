// Stand-in of the game engine: LoginPacket.
package net.minecraft.core.net.packet;

import java.util.UUID;
import net.minecraft.core.net.handler.PacketHandler;

public class LoginPacket extends Packet {
    public LoginPacket() {}
    public LoginPacket(String username, UUID uuid, int protocolVersion, String publicKey) { this.username = username; this.uuid = uuid; playerEntityIdAndProtocolVersion = protocolVersion; this.publicKey = publicKey; }
    public String username, publicKey;
    public UUID uuid;
    public int dimensionId, packetDelay, playerEntityIdAndProtocolVersion, worldTypeId;
    public long worldSeed;
    public void processPacket(PacketHandler handler) { handler.handleLogin(this); }
}
