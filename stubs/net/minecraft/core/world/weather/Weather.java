// Stand-in of the game engine: Weather.
package net.minecraft.core.world.weather;

public class Weather {
}
