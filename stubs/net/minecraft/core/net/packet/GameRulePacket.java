// Stand-in of the game engine: GameRulePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.data.gamerule.GameRules;
import net.minecraft.core.net.handler.PacketHandler;

public class GameRulePacket extends Packet {
    public GameRules gameRules;
    public GameRules getGameRules() { return gameRules; }
    public void processPacket(PacketHandler handler) { handler.handleGameRule(this); }
}
