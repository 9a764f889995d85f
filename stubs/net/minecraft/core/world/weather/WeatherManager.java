// Stand-in of the game engine: WeatherManager, a world's current and coming weather.
package net.minecraft.core.world.weather;

public class WeatherManager {
    public Weather currentWeather, nextWeather;
    public int duration;
    public float intensity, power;

    public void overrideWeather(Weather current, Weather next, int duration, float intensity, float power) {
        currentWeather = current;
        nextWeather = next;
        this.duration = duration;
        this.intensity = intensity;
        this.power = power;
    }
}
