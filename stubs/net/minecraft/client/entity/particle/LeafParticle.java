// Stand-in of the game engine: LeafParticle, a falling leaf tinted by the block it falls from.
package net.minecraft.client.entity.particle;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

public class LeafParticle extends Particle {
    public LeafParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) { super(world, x, y, z, motionX, motionY, motionZ); }

    /** Tints the leaf with the colour of the block at that position. */
    public LeafParticle init(int x, int y, int z) {
        tintFrom(Block.getBlock(world.getBlockId(x, y, z)), x, y, z);
        return this;
    }
}
