// Stand-in of the game engine: SleepPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SleepPacket extends Packet {
    public int entityID, field_22046_e, x, y, z;
    public void processPacket(PacketHandler handler) { handler.handleSleep(this); }
}
