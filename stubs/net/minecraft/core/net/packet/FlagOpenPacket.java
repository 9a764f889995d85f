// Stand-in of the game engine: FlagOpenPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class FlagOpenPacket extends Packet {
    public int windowId, x, y, z;
    public void processPacket(PacketHandler handler) { handler.handleOpenFlagWindow(this); }
}
