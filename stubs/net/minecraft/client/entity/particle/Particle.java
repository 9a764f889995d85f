// Stand-in of the game engine: Particle.
package net.minecraft.client.entity.particle;

public class Particle {
}
