// Stand-in of the game engine: StatisticPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class StatisticPacket extends Packet {
    public int statID, valueChange;
    public void processPacket(PacketHandler handler) { handler.handleStatistic(this); }
}
