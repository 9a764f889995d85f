// Stand-in of the game engine: MathHelper, small number helpers.
package net.minecraft.core.util.helper;

public class MathHelper {
    public static int clamp(int value, int min, int max) { return value < min ? min : Math.min(value, max); }

    /** Rounds toward negative infinity, so -0.5 gives -1. */
    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    /** The same angle in degrees, within -180 (inclusive) to 180 (exclusive). */
    public static double normalizeRotation(double degrees) {
        degrees %= 360.0;
        if (degrees >= 180.0) degrees -= 360.0;
        if (degrees < -180.0) degrees += 360.0;
        return degrees;
    }

    public static int clamp(int a, int b, int c) { return 0; }
    public static int floor(double value) { return (int) Math.floor(value); }
    /** The angle in degrees brought into [-180, 180). */
    public static double normalizeRotation(double angle) { return ((angle % 360.0 + 540.0) % 360.0) - 180.0; }
    public static float sqrt(double value) { return (float) Math.sqrt(value); }
}
