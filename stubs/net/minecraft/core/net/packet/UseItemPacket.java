// Stand-in of the game engine: UseItemPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Direction;

public class UseItemPacket extends Packet {
    public UseItemPacket() {}
    public UseItemPacket(int a, int b, int c, Direction d, ItemStack e, double f, double g) {}
}
