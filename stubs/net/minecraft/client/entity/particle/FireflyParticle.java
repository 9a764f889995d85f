// Stand-in of the game engine: FireflyParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class FireflyParticle extends Particle {
    public FireflyParticle(World a, double b, double c, double d, double e, double f, double g, int h) {}
}
