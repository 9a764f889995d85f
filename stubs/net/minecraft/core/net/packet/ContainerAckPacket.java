// Stand-in of the game engine: ContainerAckPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerAckPacket extends Packet {
    public ContainerAckPacket() {}
    public ContainerAckPacket(int a, short b, boolean c) {}
    public boolean accepted;
    public short shortWindowId;
    public int windowId;
    public void processPacket(PacketHandler handler) { handler.handleTransaction(this); }
}
