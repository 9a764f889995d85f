// Stand-in of the game engine: LavaParticle, a lava spark at a position.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class LavaParticle extends Particle {
    public LavaParticle(World world, double x, double y, double z) { super(world, x, y, z); }
}
