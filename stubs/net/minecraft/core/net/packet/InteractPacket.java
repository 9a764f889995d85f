// Stand-in of the game engine: InteractPacket.
package net.minecraft.core.net.packet;

public class InteractPacket extends Packet {
    public InteractPacket() {}
    public int playerId, targetId, action;
    public InteractPacket(int playerId, int targetId, int action) { this.playerId = playerId; this.targetId = targetId; this.action = action; }
}
