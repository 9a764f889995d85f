// Stand-in of the game engine: LightmapHelper, packs sky and block light (0..15) into a lightmap coordinate.
package net.minecraft.client.render;

public class LightmapHelper {
    /** On once the world renderer has set the lightmap up. */
    public static boolean enabled;
    /** The coordinate set for what is drawn next. */
    public static int currentCoord;

    public static int getLightmapCoord(int sky, int block) { return sky << 20 | block << 4; }
    public static int getOverbrightLightmapCoord(int sky) { return getLightmapCoord(sky, 15); }
    public static boolean isLightmapEnabled() { return enabled; }
    public static void setLightmapCoord(int coord) { currentCoord = coord; }
    public static void setLightmapCoord(int sky, int block) { currentCoord = getLightmapCoord(sky, block); }
    public void setup() { enabled = true; }
}
