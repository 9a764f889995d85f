// Stand-in of the game engine: BubbleParticle, a bubble, which may need water to live.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class BubbleParticle extends Particle {
    public final boolean needsWater;

    public BubbleParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, boolean needsWater) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.needsWater = needsWater;
    }
}
