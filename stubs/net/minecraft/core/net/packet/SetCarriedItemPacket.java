// Stand-in of the game engine: SetCarriedItemPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds the selected slot only; unlike the game's packet, this stub never reads or writes it on a
 * stream.
 */
public class SetCarriedItemPacket extends Packet {
    public SetCarriedItemPacket() {}
    public SetCarriedItemPacket(int id) { this.id = id; }
    public int id;
    public void processPacket(PacketHandler handler) { handler.handleBlockItemSwitch(this); }
}
