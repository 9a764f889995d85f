// Stand-in of the game engine: GoldenArrowParticle, a particle that keeps its position and motion.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class GoldenArrowParticle extends Particle {
    public GoldenArrowParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) { super(world, x, y, z, motionX, motionY, motionZ); }
}
