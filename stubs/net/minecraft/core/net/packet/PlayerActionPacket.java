// Stand-in of the game engine: PlayerActionPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.util.helper.Side;

/**
 * Holds a player's block action; this stub has no processPacket of its own, so it falls through to
 * the handler's invalid-packet method, unlike the game's packet, which calls its own handler
 * method.
 */
public class PlayerActionPacket extends Packet {
    public PlayerActionPacket() {}
    public int action, x, y, z;
    public Side side;
    public double xHit, yHit;
    public PlayerActionPacket(int action, int x, int y, int z, Side side, double xHit, double yHit) { this.action = action; this.x = x; this.y = y; this.z = z; this.side = side; this.xHit = xHit; this.yHit = yHit; }
}
