// Stand-in of the game engine: DynamicTextureTrommel, the running trommel's front or back.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTextureTrommel extends DynamicTexture {
    public final boolean front;

    public DynamicTextureTrommel(Minecraft mc, IconCoordinate icon, boolean front) { super(icon); this.front = front; }
}
