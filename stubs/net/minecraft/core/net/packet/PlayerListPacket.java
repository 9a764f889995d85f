// Stand-in of the game engine: PlayerListPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PlayerListPacket extends Packet {
    public String[] players, scores;
    public void processPacket(PacketHandler handler) { handler.handlePlayerList(this); }
}
