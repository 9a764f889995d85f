// Stand-in of the game engine: FireflyParticle, a firefly's glow of one colour.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class FireflyParticle extends Particle {
    public final int colorId;

    public FireflyParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, int colorId) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.colorId = colorId;
    }
}
