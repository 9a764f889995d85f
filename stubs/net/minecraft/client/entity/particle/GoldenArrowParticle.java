// Stand-in of the game engine: GoldenArrowParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class GoldenArrowParticle extends Particle {
    public GoldenArrowParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
