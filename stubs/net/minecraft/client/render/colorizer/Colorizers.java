// Stand-in of the game engine: Colorizers.
package net.minecraft.client.render.colorizer;

public class Colorizers {
    public static void reload() { }
    public static void update(boolean enabled) { }
}
