// Stand-in of the game engine: ContainerClosePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerClosePacket extends Packet {
    public void processPacket(PacketHandler handler) { handler.handleCloseWindow(this); }
}
