// Stand-in of the game engine: SetHotbarOffsetPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetHotbarOffsetPacket extends Packet {
    public int hotbarOffset;
    public void processPacket(PacketHandler handler) { handler.handleSetHotbarOffset(this); }
}
