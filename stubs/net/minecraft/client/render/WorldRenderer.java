// Stand-in of the game engine: WorldRenderer.
package net.minecraft.client.render;

public class WorldRenderer {
    public LightmapHelper lightmapHelper;
}
