// Stand-in of the game engine: TerrainParticle, a bit of a block's given side and metadata.
package net.minecraft.client.entity.particle;

import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class TerrainParticle extends Particle {
    public final Block block;
    public final Side side;
    public final int meta;

    public TerrainParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Block block, Side side, int meta) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.block = block;
        this.side = side;
        this.meta = meta;
    }

    /** Tints the bit with its block's colour at that position. */
    public TerrainParticle init(int x, int y, int z) {
        tintFrom(block, x, y, z);
        return this;
    }
}
