// Stand-in of the game engine: ExplodeParticle, a particle that keeps its position and motion.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class ExplodeParticle extends Particle {
    public ExplodeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) { super(world, x, y, z, motionX, motionY, motionZ); }
}
