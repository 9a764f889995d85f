// Stand-in of the game engine: AnimatePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AnimatePacket extends Packet {
    public int animate, entityId;
    public void processPacket(PacketHandler handler) { handler.handleAnimation(this); }
}
