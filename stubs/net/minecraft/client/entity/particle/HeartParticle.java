// Stand-in of the game engine: HeartParticle, a particle that keeps its position and motion.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class HeartParticle extends Particle {
    public HeartParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) { super(world, x, y, z, motionX, motionY, motionZ); }
}
