// Stand-in of the game engine: AnimationProperties, an icon's animation: frame indices into its image and ticks per frame.
package net.minecraft.client.render.texture.meta;

public class AnimationProperties {
    public final int[] frames;
    public final int frameTime;

    public AnimationProperties(int frameTime, int... frames) {
        this.frameTime = frameTime;
        this.frames = frames;
    }
}
