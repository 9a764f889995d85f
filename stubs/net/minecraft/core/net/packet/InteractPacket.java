// Stand-in of the game engine: InteractPacket.
package net.minecraft.core.net.packet;

public class InteractPacket extends Packet {
    public InteractPacket() {}
    public InteractPacket(int a, int b, int c) {}
}
