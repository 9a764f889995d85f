// Stand-in of the game engine: BlockEntityDataPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.net.handler.PacketHandler;

public class BlockEntityDataPacket extends Packet {
    public CompoundTag tag;
    public void processPacket(PacketHandler handler) { handler.handleTileEntityData(this); }
}
