// Stand-in of the game engine: MathHelper.
package net.minecraft.core.util.helper;

public class MathHelper {
    public static int clamp(int a, int b, int c) { return 0; }
    public static int floor(double a) { return 0; }
    public static double normalizeRotation(double a) { return 0; }
    public static float sqrt(double a) { return (float) 0; }
}
