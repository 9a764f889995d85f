package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public interface ParticleLambda {
    Particle create(World a, double b, double c, double d, double e, double f, double g, int h);
}
