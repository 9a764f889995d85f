package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

/**
 * Makes one particle from a world, a position, a motion and an id-specific data value; may return
 * null when no particle should appear.
 */
@FunctionalInterface
public interface ParticleLambda {
    Particle create(World world, double x, double y, double z, double motionX, double motionY, double motionZ, int data);
}
