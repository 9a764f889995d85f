// Stand-in of the game engine: BreakingItemParticle, a bit of a breaking item.
package net.minecraft.client.entity.particle;

import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class BreakingItemParticle extends Particle {
    public final Item item;

    public BreakingItemParticle(World world, double x, double y, double z, Item item) {
        super(world, x, y, z);
        this.item = item;
    }
}
