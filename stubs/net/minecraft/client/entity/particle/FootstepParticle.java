// Stand-in of the game engine: FootstepParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.TextureManager;
import net.minecraft.core.world.World;

public class FootstepParticle extends Particle {
    public FootstepParticle(TextureManager a, World b, double c, double d, double e) {}
}
