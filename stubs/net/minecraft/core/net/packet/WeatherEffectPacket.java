// Stand-in of the game engine: WeatherEffectPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class WeatherEffectPacket extends Packet {
    public int effectId, id, x, y, z;
    public void processPacket(PacketHandler handler) { handler.handleWeather(this); }
}
