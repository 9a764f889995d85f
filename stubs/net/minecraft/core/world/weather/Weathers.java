// Stand-in of the game engine: Weathers.
package net.minecraft.core.world.weather;

public class Weathers {
    public static Weather[] WEATHERS;
}
