// Stand-in of the game engine: SplashParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class SplashParticle extends Particle {
    public SplashParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
