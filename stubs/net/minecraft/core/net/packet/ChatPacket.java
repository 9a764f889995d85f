// Stand-in of the game engine: ChatPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChatPacket extends Packet {
    public boolean encrypted;
    public String message;
    public int type;
    public void processPacket(PacketHandler handler) { handler.handleChat(this); }
}
