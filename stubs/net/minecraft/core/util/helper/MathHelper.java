// Stand-in of the game engine: MathHelper.
package net.minecraft.core.util.helper;

public class MathHelper {
    public static int clamp(int a, int b, int c) { return 0; }
    public static int floor(double value) { return (int) Math.floor(value); }
    /** The angle in degrees brought into [-180, 180). */
    public static double normalizeRotation(double angle) { return ((angle % 360.0 + 540.0) % 360.0) - 180.0; }
    public static float sqrt(double value) { return (float) Math.sqrt(value); }
}
