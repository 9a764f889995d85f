// Stand-in of the game engine: WeatherStatusPacket.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Holds the weather fields only; unlike the game's packet, this stub has no stream read or write.
 */
public class WeatherStatusPacket extends Packet {
    public int dimId, duration, id, newId;
    public float intensity, power;
    public void processPacket(PacketHandler handler) { handler.handleWeatherStatus(this); }
}
