// Stand-in of the game engine: SmokeParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class SmokeParticle extends Particle {
    public SmokeParticle(World a, double b, double c, double d, double e, double f, double g) {}
    public SmokeParticle(World a, double b, double c, double d, double e, double f, double g, float h) {}
}
