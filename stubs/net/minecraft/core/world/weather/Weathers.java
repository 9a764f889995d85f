// Stand-in of the game engine: Weathers, the kinds of weather by id.
package net.minecraft.core.world.weather;

public class Weathers {
    public static Weather[] WEATHERS = {new Weather(0, "clear"), new Weather(1, "rain"), new Weather(2, "snow"), new Weather(3, "storm")};
}
