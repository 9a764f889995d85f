// Stand-in of the game engine: SmokeParticle, a puff of smoke of a given scale (1 by default).
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class SmokeParticle extends Particle {
    public final float scale;

    public SmokeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) { this(world, x, y, z, motionX, motionY, motionZ, 1.0F); }

    public SmokeParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.scale = scale;
    }
}
