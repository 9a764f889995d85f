// Stand-in of the game engine: Tag, a named group of things.
package net.minecraft.core.data.tag;

public class Tag<T> {
    public final String name;

    public Tag(String name) { this.name = name; }
}
