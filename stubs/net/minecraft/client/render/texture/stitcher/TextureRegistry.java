// Stand-in of the game engine: TextureRegistry.
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

public class TextureRegistry {
    public static Map<String, AtlasStitcher> stitcherMap = new HashMap<>();
    public static IconCoordinate getTexture(String a) { return null; }
}
