// Stand-in of the game engine: SlimeChunkParticle, a bit of slime, drawn with an item's icon.
package net.minecraft.client.entity.particle;

import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class SlimeChunkParticle extends BreakingItemParticle {
    public SlimeChunkParticle(World world, double x, double y, double z, Item item) { super(world, x, y, z, item); }
}
