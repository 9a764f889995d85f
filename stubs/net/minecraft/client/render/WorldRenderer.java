// Stand-in of the game engine: WorldRenderer, holds the lightmap.
package net.minecraft.client.render;

public class WorldRenderer {
    public LightmapHelper lightmapHelper = new LightmapHelper();
}
