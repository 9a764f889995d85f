// Stand-in of the game engine: ImageParser.
package net.minecraft.client.render;

public interface ImageParser {
}
