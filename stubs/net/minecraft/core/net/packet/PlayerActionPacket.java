// Stand-in of the game engine: PlayerActionPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.util.helper.Side;

public class PlayerActionPacket extends Packet {
    public PlayerActionPacket() {}
    public PlayerActionPacket(int a, int b, int c, int d, Side e, double f, double g) {}
}
