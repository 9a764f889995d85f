// Stand-in of the game engine: NoteParticle.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class NoteParticle extends Particle {
    public NoteParticle(World a, double b, double c, double d, double e, double f, double g) {}
}
