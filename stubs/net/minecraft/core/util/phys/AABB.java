// Stand-in of the game engine: AABB, an entity's bounding box.
package net.minecraft.core.util.phys;

public class AABB {
    public double minX, minY, minZ, maxX, maxY, maxZ;
}
