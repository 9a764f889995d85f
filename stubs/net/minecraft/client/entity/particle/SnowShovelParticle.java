// Stand-in of the game engine: SnowShovelParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class SnowShovelParticle extends Particle {
    public SnowShovelParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
