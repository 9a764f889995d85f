// Stand-in of the game engine: CustomAtlasHandler.
package net.minecraft.client.render.customatlas;

public class CustomAtlasHandler {
    public static void beforeRefreshTextures() { }
}
