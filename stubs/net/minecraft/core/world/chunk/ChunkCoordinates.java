// Stand-in of the game engine: ChunkCoordinates, a block position.
package net.minecraft.core.world.chunk;

import java.io.Serializable;
import java.util.Objects;

public class ChunkCoordinates implements Serializable {
    public final int x, y, z;

    public ChunkCoordinates(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkCoordinates c && c.x == x && c.y == y && c.z == z;
    }

    @Override
    public int hashCode() { return Objects.hash(x, y, z); }
}
