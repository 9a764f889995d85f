// Stand-in of the game engine: DynamicTexture.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTexture {
    public byte[] imageData;
    public IconCoordinate targetTexture;
    public void postInit() { }
    public boolean runUpdates(boolean a) { return false; }
    public void update() { }
}
