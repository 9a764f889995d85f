// Stand-in of the game engine: SetPaintingArtPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.enums.ArtType;

public class SetPaintingArtPacket extends Packet {
    public SetPaintingArtPacket() {}
    public String key;
    public SetPaintingArtPacket(ArtType art) { key = art.key; }
}
