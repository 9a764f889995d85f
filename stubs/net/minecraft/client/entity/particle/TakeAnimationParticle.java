// Stand-in of the game engine: TakeAnimationParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class TakeAnimationParticle extends Particle {
    public TakeAnimationParticle(World a, Entity b, Entity c, float d) {}
}
