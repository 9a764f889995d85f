// Stand-in of the game engine: AABB.
package net.minecraft.core.util.phys;

public class AABB {
    public double minY;
}
