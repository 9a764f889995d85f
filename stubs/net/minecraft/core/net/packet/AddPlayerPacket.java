// Stand-in of the game engine: AddPlayerPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import java.util.UUID;
import net.minecraft.core.net.handler.PacketHandler;

public class AddPlayerPacket extends Packet {
    public byte chatColor, pitch, rotation;
    public int currentItem, entityId, xPosition, yPosition, zPosition;
    public CompoundTag heldObjectTag;
    public String name, nickname;
    public UUID uuid;
    public void processPacket(PacketHandler handler) { handler.handleNamedEntitySpawn(this); }
}
