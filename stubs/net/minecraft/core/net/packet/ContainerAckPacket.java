// Stand-in of the game engine: ContainerAckPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerAckPacket extends Packet {
    public ContainerAckPacket() {}
    public ContainerAckPacket(int windowId, short actionId, boolean accepted) { this.windowId = windowId; shortWindowId = actionId; this.accepted = accepted; }
    public boolean accepted;
    public short shortWindowId;
    public int windowId;
    public void processPacket(PacketHandler handler) { handler.handleTransaction(this); }
}
