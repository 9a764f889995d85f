// Stand-in of the game engine: EntityNicknamePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class EntityNicknamePacket extends Packet {
    public byte chatColor;
    public int entityId;
    public String nickname;
    public void processPacket(PacketHandler handler) { handler.handleEntityNickname(this); }
}
