// Stand-in of the game engine: ContainerSetDataPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetDataPacket extends Packet {
    public int progressBar, progressBarValue, windowId;
    public void processPacket(PacketHandler handler) { handler.handleUpdateProgressbar(this); }
}
