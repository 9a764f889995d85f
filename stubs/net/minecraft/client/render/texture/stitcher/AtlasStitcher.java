// Stand-in of the game engine: AtlasStitcher.
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

public class AtlasStitcher {
    public Map<String, IconCoordinate> textureMap = new HashMap<>();
    public void bind() { }
    public boolean hasMipmaps() { return false; }
    public void init() { }
    public void preinit() { }
}
