// Stand-in of the game engine: HeartParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class HeartParticle extends Particle {
    public HeartParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
