// Stand-in of the game engine: AddItemEntityPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.net.handler.PacketHandler;

public class AddItemEntityPacket extends Packet {
    public int count, entityId, itemDamage, itemID, xd, xPosition, yd, yPosition, zd, zPosition;
    public CompoundTag tag;
    public void processPacket(PacketHandler handler) { handler.handlePickupSpawn(this); }
}
