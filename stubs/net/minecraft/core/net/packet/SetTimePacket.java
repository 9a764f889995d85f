// Stand-in of the game engine: SetTimePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetTimePacket extends Packet {
    public long time;
    public void processPacket(PacketHandler handler) { handler.handleUpdateTime(this); }
}
