// Stand-in of the game engine: FootstepParticle, a footprint drawn with the texture manager.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.TextureManager;
import net.minecraft.core.world.World;

public class FootstepParticle extends Particle {
    public final TextureManager textureManager;

    public FootstepParticle(TextureManager textureManager, World world, double x, double y, double z) {
        super(world, x, y, z);
        this.textureManager = textureManager;
    }
}
