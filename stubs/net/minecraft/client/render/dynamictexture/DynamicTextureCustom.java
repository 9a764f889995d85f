// Stand-in of the game engine: DynamicTextureCustom, a texture pack's animation stepping through the frames its properties name.
package net.minecraft.client.render.dynamictexture;

import net.minecraft.client.render.texture.meta.AnimationProperties;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texturepack.TexturePackException;

public class DynamicTextureCustom extends DynamicTexture {
    private final AnimationProperties properties;

    public DynamicTextureCustom(IconCoordinate icon, AnimationProperties properties) {
        super(icon);
        this.properties = properties;
        int count = icon.image.getHeight() / icon.height;
        for (int frame : properties.frames)
            if (frame < 0 || frame >= count)
                throw new TexturePackException("Animation of '" + icon.namespaceId + "' names frame " + frame + " but its image has " + count);
    }

    @Override
    public boolean runUpdates(boolean paused) { return super.runUpdates(paused) && ticks % properties.frameTime == 0; }

    @Override
    public void update() { copyFrame(properties.frames[ticks / properties.frameTime % properties.frames.length]); }
}
