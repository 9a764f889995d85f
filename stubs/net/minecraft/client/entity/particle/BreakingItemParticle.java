// Stand-in of the game engine: BreakingItemParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class BreakingItemParticle extends Particle {
    public BreakingItemParticle(World a, double b, double c, double d, Item e) {}
}
