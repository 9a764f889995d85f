// Stand-in of the game engine: PortalParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class PortalParticle extends Particle {
    public PortalParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
