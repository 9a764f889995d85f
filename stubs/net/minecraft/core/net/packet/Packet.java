// Stand-in of the game engine: Packet.
package net.minecraft.core.net.packet;

import java.io.Serializable;
import net.minecraft.core.net.handler.PacketHandler;

public abstract class Packet implements Serializable {
    public void processPacket(PacketHandler handler) { handler.handleInvalidPacket(this); }
}
