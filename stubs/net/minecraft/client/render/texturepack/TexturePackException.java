// Stand-in of the game engine: TexturePackException.
package net.minecraft.client.render.texturepack;

public class TexturePackException extends RuntimeException {
}
