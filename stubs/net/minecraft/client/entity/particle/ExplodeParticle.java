// Stand-in of the game engine: ExplodeParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class ExplodeParticle extends Particle {
    public ExplodeParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
