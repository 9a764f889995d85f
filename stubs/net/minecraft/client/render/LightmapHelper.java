// Stand-in of the game engine: LightmapHelper.
package net.minecraft.client.render;

public class LightmapHelper {
    public static int getLightmapCoord(int a, int b) { return 0; }
    public static int getOverbrightLightmapCoord(int a) { return 0; }
    public static boolean isLightmapEnabled() { return false; }
    public static void setLightmapCoord(int a) { }
    public static void setLightmapCoord(int a, int b) { }
    public void setup() { }
}
