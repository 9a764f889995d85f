// Stand-in of the game engine: ParticleEngine.
package net.minecraft.client.entity.particle;

import net.minecraft.core.util.helper.Side;

public class ParticleEngine {
    public void add(Particle a) { }
    public void crack(int a, int b, int c, Side d) { }
}
