// Stand-in of the game engine: AnimationProperties.
package net.minecraft.client.render.texture.meta;

public class AnimationProperties {
}
