// Stand-in of the game engine: ContainerClickPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;

public class ContainerClickPacket extends Packet {
    public ContainerClickPacket() {}
    public ContainerClickPacket(int a, InventoryAction b, int[] c, ItemStack d, short e) {}
}
