// Stand-in of the game engine: ContainerOpenPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerOpenPacket extends Packet {
    public int inventoryType, slotsCount, windowId;
    public String windowTitle;
    public void processPacket(PacketHandler handler) { handler.handleOpenWindow(this); }
}
