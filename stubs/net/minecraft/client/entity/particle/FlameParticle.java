// Stand-in of the game engine: FlameParticle, a flame of one kind.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class FlameParticle extends Particle {
    public final Type type;

    public FlameParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Type type) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.type = type;
    }

    public enum Type { BLUE, ORANGE, SOUL }
}
