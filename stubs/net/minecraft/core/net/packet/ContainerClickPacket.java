// Stand-in of the game engine: ContainerClickPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;

public class ContainerClickPacket extends Packet {
    public ContainerClickPacket() {}
    public int windowId;
    public InventoryAction action;
    public int[] args;
    public ItemStack item;
    public short actionId;
    public ContainerClickPacket(int windowId, InventoryAction action, int[] args, ItemStack item, short actionId) { this.windowId = windowId; this.action = action; this.args = args; this.item = item; this.actionId = actionId; }
}
