// Stand-in of the game engine: TerrainParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class TerrainParticle extends Particle {
    public TerrainParticle(World a, double b, double c, double d, double e, double f, double g, Block h, Side i, int j) {}
    public TerrainParticle init(int a, int b, int c) { return this; }
}
