// Stand-in of the game engine: RedstoneDustParticle, redstone dust with its data value.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class RedstoneDustParticle extends Particle {
    public final int data;

    public RedstoneDustParticle(World world, double x, double y, double z, float motionX, float motionY, float motionZ, int data) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.data = data;
    }
}
