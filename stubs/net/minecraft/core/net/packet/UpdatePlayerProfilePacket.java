// Stand-in of the game engine: UpdatePlayerProfilePacket.
package net.minecraft.core.net.packet;

import java.util.UUID;
import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a player's profile fields only; unlike the game's packet, this stub never reads or writes
 * them on a stream.
 */
public class UpdatePlayerProfilePacket extends Packet {
    public byte chatColor;
    public boolean isOnline, isOperator;
    public String nickname, username;
    public int score;
    public UUID uuid;
    public void processPacket(PacketHandler handler) { handler.handleUpdatePlayerProfile(this); }
}
