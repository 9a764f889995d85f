// Stand-in of the game engine: WeatherManager.
package net.minecraft.core.world.weather;

public class WeatherManager {
    public void overrideWeather(Weather a, Weather b, int c, float d, float e) { }
}
