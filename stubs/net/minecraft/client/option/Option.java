// Stand-in of the game engine: Option.
package net.minecraft.client.option;

public abstract class Option<T> {
    public String getDisplayStringName() { return null; }
}
