// Stand-in of the game engine: TexturePackException, a texture-pack error shown to the user.
package net.minecraft.client.render.texturepack;

public class TexturePackException extends RuntimeException {
    public TexturePackException(String message) { super(message); }
    public TexturePackException(String message, Throwable cause) { super(message, cause); }
}
