// Stand-in of the game engine: SlimeChunkParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class SlimeChunkParticle extends Particle {
    public SlimeChunkParticle(World a, double b, double c, double d, Item e) {}
}
