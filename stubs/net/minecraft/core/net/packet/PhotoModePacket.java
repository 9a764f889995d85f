// Stand-in of the game engine: PhotoModePacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PhotoModePacket extends Packet {
    public boolean disabled;
    public void processPacket(PacketHandler handler) { handler.handlePhotoMode(this); }
}
