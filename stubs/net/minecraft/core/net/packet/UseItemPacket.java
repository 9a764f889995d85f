// Stand-in of the game engine: UseItemPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Direction;

/**
 * Holds an item use at a block; this stub has no processPacket of its own, so it falls through to
 * the handler's invalid-packet method, unlike the game's packet, which calls its own handler
 * method.
 */
public class UseItemPacket extends Packet {
    public UseItemPacket() {}
    public int x, y, z;
    public Direction direction;
    public ItemStack item;
    public double xPlaced, yPlaced;
    public UseItemPacket(int x, int y, int z, Direction direction, ItemStack item, double xPlaced, double yPlaced) { this.x = x; this.y = y; this.z = z; this.direction = direction; this.item = item; this.xPlaced = xPlaced; this.yPlaced = yPlaced; }
}
