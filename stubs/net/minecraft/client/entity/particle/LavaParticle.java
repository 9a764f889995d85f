// Stand-in of the game engine: LavaParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class LavaParticle extends Particle {
    public LavaParticle(World a, double b, double c, double d) {}
}
