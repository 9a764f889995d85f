// Stand-in of the game engine: PlaySoundEffectDirectPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.sound.SoundCategory;

/**
 * Holds a positioned sound's fields only; unlike the game's packet, this stub never reads or
 * writes them on a stream.
 */
public class PlaySoundEffectDirectPacket extends Packet {
    public float pitch, volume;
    public int soundId;
    public SoundCategory soundType;
    public double x, y, z;
    public void processPacket(PacketHandler handler) { handler.handlePlaySoundDirectly(this); }
}
