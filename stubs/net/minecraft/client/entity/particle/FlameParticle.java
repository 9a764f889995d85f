// Stand-in of the game engine: FlameParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class FlameParticle extends Particle {
    public FlameParticle(World a, double b, double c, double d, double e, double f, double g, FlameParticle.Type h) {}
    public static enum Type {
        BLUE, ORANGE, SOUL;
    }
}
