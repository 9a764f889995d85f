// Stand-in of the game engine: AddPaintingPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddPaintingPacket extends Packet {
    public int direction, entityId, itemID, meta, xPosition, yPosition, zPosition;
    public String key;
    public void processPacket(PacketHandler handler) { handler.handleEntityPainting(this); }
}
