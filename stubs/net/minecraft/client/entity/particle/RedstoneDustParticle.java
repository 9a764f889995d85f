// Stand-in of the game engine: RedstoneDustParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class RedstoneDustParticle extends Particle {
    public RedstoneDustParticle(World a, double b, double c, double d, float e, float f, float g, int h) {}
}
