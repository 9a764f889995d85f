// Stand-in of the game engine: PreLoginPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds the username only; unlike the game's packet, this stub never reads or writes it on a
 * stream.
 */
public class PreLoginPacket extends Packet {
    public String username;
    public PreLoginPacket() {}
    public PreLoginPacket(String username) { this.username = username; }
    public void processPacket(PacketHandler handler) { handler.handleHandshake(this); }
}
