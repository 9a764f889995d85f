// Stand-in of the game engine: SetEntityDataPacket.
package net.minecraft.core.net.packet;

import java.util.List;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.world.data.SynchedEntityData;

/**
 * Holds an entity's synced values as a plain list; unlike the game's packet, this stub never reads
 * or writes them on a stream.
 */
public class SetEntityDataPacket extends Packet {
    public int entityId;
    public List<SynchedEntityData.DataItem<?>> data;
    public List<SynchedEntityData.DataItem<?>> getUnpackedData() { return data; }
    public void processPacket(PacketHandler handler) { handler.handleEntityMetadata(this); }
}
