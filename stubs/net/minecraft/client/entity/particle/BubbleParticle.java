// Stand-in of the game engine: BubbleParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class BubbleParticle extends Particle {
    public BubbleParticle(World a, double b, double c, double d, double e, double f, double g, boolean h) {}
}
