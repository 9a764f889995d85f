// Stand-in of the game engine: FluidDripParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.world.World;

public class FluidDripParticle extends Particle {
    public FluidDripParticle(World a, double b, double c, double d, int e, IconCoordinate f) {}
    public FluidDripParticle setFullBright() { return this; }
}
