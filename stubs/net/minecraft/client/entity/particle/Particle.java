// Stand-in of the game engine: Particle, what every particle was made with: world, position, motion, tint and brightness.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

public class Particle {
    public final World world;
    public final double x, y, z, motionX, motionY, motionZ;
    public int color = 0xFFFFFF;
    public boolean fullBright;
    /** The block position the particle took its tint from (set by init). */
    public int blockX, blockY, blockZ;

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this.world = world;
        this.x = x; this.y = y; this.z = z;
        this.motionX = motionX; this.motionY = motionY; this.motionZ = motionZ;
    }

    public Particle(World world, double x, double y, double z) { this(world, x, y, z, 0, 0, 0); }

    public Particle setFullBright() {
        fullBright = true;
        return this;
    }

    /** Takes the block's colour at the given position as this particle's tint (white when there is no block). */
    protected void tintFrom(Block block, int x, int y, int z) {
        blockX = x; blockY = y; blockZ = z;
        if (block != null) color = BlockColorDispatcher.getInstance().getDispatch(block).getWorldColor(world, x, y, z);
    }
}
