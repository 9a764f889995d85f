// Stand-in of the game engine: FluidDripParticle, a drip of a fluid with its tint and icon.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.world.World;

public class FluidDripParticle extends Particle {
    public final IconCoordinate icon;

    public FluidDripParticle(World world, double x, double y, double z, int color, IconCoordinate icon) {
        super(world, x, y, z);
        this.color = color;
        this.icon = icon;
    }

    @Override
    public FluidDripParticle setFullBright() {
        super.setFullBright();
        return this;
    }
}
