// Stand-in of the game engine: Weather, one kind of weather by id.
package net.minecraft.core.world.weather;

public class Weather {
    public final int id;
    public final String name;

    public Weather(int id, String name) { this.id = id; this.name = name; }
}
