// Stand-in of the game engine: TakeAnimationParticle, an item entity flying to the one who picks it up.
package net.minecraft.client.entity.particle;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class TakeAnimationParticle extends Particle {
    public final Entity item, collector;
    public final float yOffset;

    public TakeAnimationParticle(World world, Entity item, Entity collector, float yOffset) {
        super(world, item.x, item.y, item.z);
        this.item = item;
        this.collector = collector;
        this.yOffset = yOffset;
    }
}
