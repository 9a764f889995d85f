// Stand-in of the game engine: BedMessagePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BedMessagePacket extends Packet {
    public static String[] BED_MESSAGE_KEYS = {"bed.notValid", "bed.noSleep", "bed.notSafe"};
    public int bedState;
    public void processPacket(PacketHandler handler) { handler.handleBed(this); }
}
