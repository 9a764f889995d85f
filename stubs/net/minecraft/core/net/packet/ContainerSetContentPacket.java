// Stand-in of the game engine: ContainerSetContentPacket.
package net.minecraft.core.net.packet;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetContentPacket extends Packet {
    public List<ItemStack> stackList = new ArrayList<>();
    public int windowId;
    public void processPacket(PacketHandler handler) { handler.handleWindowItems(this); }
}
