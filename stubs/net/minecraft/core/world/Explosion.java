// Stand-in of the game engine: Explosion.
package net.minecraft.core.world;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.chunk.ChunkCoordinates;

public class Explosion {
    public Explosion(World a, Entity b, double c, double d, double e, float f) {}
    public Set<ChunkCoordinates> destroyedBlockPositions = new HashSet<>();
    public void addEffects(boolean a) { }
}
