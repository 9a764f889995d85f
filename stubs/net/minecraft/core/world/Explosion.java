// Stand-in of the game engine: Explosion; its effects remove the destroyed blocks and play the blast sound.
package net.minecraft.core.world;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.chunk.ChunkCoordinates;

public class Explosion {
    protected final World world;
    public final double x, y, z;
    public final float size;
    public Set<ChunkCoordinates> destroyedBlockPositions = new HashSet<>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void addEffects(boolean particles) {
        world.sounds.add("random.explode " + x + " " + y + " " + z);
        for (ChunkCoordinates c : destroyedBlockPositions) world.setBlockWithNotify(c.x, c.y, c.z, 0);
    }
}
