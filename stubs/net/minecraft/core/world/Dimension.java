// Stand-in of the game engine: Dimension.
package net.minecraft.core.world;

public class Dimension {
    public int id;

    public Dimension(int id) { this.id = id; }
}
