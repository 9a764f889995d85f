// Stand-in of the game engine: ContainerSetSlotPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetSlotPacket extends Packet {
    public int itemSlot, windowId;
    public ItemStack myItemStack;
    public void processPacket(PacketHandler handler) { handler.handleSetSlot(this); }
}
