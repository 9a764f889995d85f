// Stand-in of the game engine: ArtType, the painting motifs by key.
package net.minecraft.core.enums;

import java.util.HashMap;
import java.util.Map;

public class ArtType {
    public static Map<String, ArtType> map = new HashMap<>();
    public static final ArtType SMALL = new ArtType("small", 1, 1), WIDE = new ArtType("wide", 2, 1);
    public final String key;
    public final int width, height;

    public ArtType(String key, int width, int height) {
        this.key = key;
        this.width = width;
        this.height = height;
        map.put(key, this);
    }
}
