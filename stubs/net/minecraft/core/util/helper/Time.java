// Stand-in of the game engine: Time.
package net.minecraft.core.util.helper;

public class Time {
    public static double delta;
}
