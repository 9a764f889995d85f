// Stand-in of the game engine: SetHeldObjectPacket.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a held object's tag only; unlike the game's packet, this stub never reads or writes it on
 * a stream.
 */
public class SetHeldObjectPacket extends Packet {
    public int entityID;
    public CompoundTag objectTag;
    public void processPacket(PacketHandler handler) { handler.handlePlayerHeldObject(this); }
}
