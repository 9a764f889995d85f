// Stand-in of the game engine: PlaySoundEffectPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds a sound effect's fields only; unlike the game's packet, this stub has no stream read or
 * write.
 */
public class PlaySoundEffectPacket extends Packet {
    public int data, soundID, x, y, z;
    public void processPacket(PacketHandler handler) { handler.handlePlaySoundEffect(this); }
}
