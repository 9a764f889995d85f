// Stand-in of the game engine: DynamicTexturePortal, the portal animation of its icon.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;

public class DynamicTexturePortal extends DynamicTexture {
    public final boolean paradise;

    public DynamicTexturePortal(IconCoordinate icon, boolean paradise) { super(icon); this.paradise = paradise; }
}
