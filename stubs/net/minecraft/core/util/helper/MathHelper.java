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

    public static float sqrt(double value) { return (float) Math.sqrt(value); }
}
