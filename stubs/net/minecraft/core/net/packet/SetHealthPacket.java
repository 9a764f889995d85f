// Stand-in of the game engine: SetHealthPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetHealthPacket extends Packet {
    public int healthMP;
    public void processPacket(PacketHandler handler) { handler.handleUpdateHealth(this); }
}
