// Stand-in of the game engine: TextureRegistry, one icon per name in the atlas its path names ("block", "item").
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

public class TextureRegistry {
    public static Map<String, AtlasStitcher> stitcherMap = new HashMap<>();
    private static final Map<String, IconCoordinate> icons = new HashMap<>();

    public static IconCoordinate getTexture(String name) {
        return icons.computeIfAbsent(name, n -> {
            IconCoordinate icon = new IconCoordinate(n);
            String path = icon.namespaceId.value();
            String atlas = path.contains("/") ? path.substring(0, path.indexOf('/')) : "block";
            icon.parentAtlas = stitcherMap.computeIfAbsent(atlas, AtlasStitcher::new);
            icon.parentAtlas.textureMap.put(n, icon);
            return icon;
        });
    }
}
