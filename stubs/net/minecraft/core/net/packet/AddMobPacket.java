// Stand-in of the game engine: AddMobPacket.
package net.minecraft.core.net.packet;

import java.util.List;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.world.data.SynchedEntityData;

public class AddMobPacket extends Packet {
    public byte chatColor, pitch, yaw;
    public int id, type, x, y, z;
    public String nickname;
    public List<SynchedEntityData.DataItem<?>> data;
    public List<SynchedEntityData.DataItem<?>> getUnpackedData() { return data; }
    public void processPacket(PacketHandler handler) { handler.handleMobSpawn(this); }
}
