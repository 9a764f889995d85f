// Stand-in of the game engine: ParticleEngine, which keeps the particles added and the block faces cracked.
package net.minecraft.client.entity.particle;

import net.minecraft.core.util.helper.Side;

import java.util.ArrayList;
import java.util.List;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    /** Every crack asked for, as "x y z SIDE". */
    public final List<String> cracks = new ArrayList<>();

    public void add(Particle particle) { particles.add(particle); }
    public void crack(int x, int y, int z, Side side) { cracks.add(x + " " + y + " " + z + " " + side); }
}
