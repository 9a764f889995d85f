// Stand-in of the game engine: SetEquippedItemPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds an equipped item's fields only; unlike the game's packet, this stub never reads or writes
 * them on a stream.
 */
public class SetEquippedItemPacket extends Packet {
    public int entityID, itemID, itemMeta, slot;
    public CompoundTag itemData;
    public void processPacket(PacketHandler handler) { handler.handlePlayerInventory(this); }
}
