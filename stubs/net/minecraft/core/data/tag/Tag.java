// Stand-in of the game engine: Tag.
package net.minecraft.core.data.tag;

public class Tag<T> {
}
