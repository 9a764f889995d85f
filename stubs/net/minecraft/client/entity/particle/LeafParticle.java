// Stand-in of the game engine: LeafParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class LeafParticle extends Particle {
    public LeafParticle(World a, double b, double c, double d, double e, double f, double g) {}
    public LeafParticle init(int a, int b, int c) { return this; }
}
