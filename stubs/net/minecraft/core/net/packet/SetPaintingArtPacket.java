// Stand-in of the game engine: SetPaintingArtPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.enums.ArtType;

public class SetPaintingArtPacket extends Packet {
    public SetPaintingArtPacket() {}
    public SetPaintingArtPacket(ArtType a) {}
}
