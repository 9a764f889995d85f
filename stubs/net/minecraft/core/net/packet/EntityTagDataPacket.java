// Stand-in of the game engine: EntityTagDataPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.net.handler.PacketHandler;

public class EntityTagDataPacket extends Packet {
    public int entityId;
    public CompoundTag tag;
    public void processPacket(PacketHandler handler) { handler.handleEntityTagData(this); }
}
