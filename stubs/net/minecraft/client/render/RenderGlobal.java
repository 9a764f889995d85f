// Stand-in of the game engine: RenderGlobal, which spawns particles by key and shows the breaking progress.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.Particle;
import net.minecraft.client.entity.particle.ParticleDispatcher;

public class RenderGlobal {
    private final Minecraft mc;
    public float damagePartialTime;

    public RenderGlobal(Minecraft mc) { this.mc = mc; }

    /** Creates the particle registered under the key, if it is near enough to the player, and adds it. */
    public void addParticle(String key, double x, double y, double z, double motionX, double motionY, double motionZ, int data, double maxDistance) {
        if (mc.thePlayer != null) {
            double dx = mc.thePlayer.x - x, dy = mc.thePlayer.y - y, dz = mc.thePlayer.z - z;
            if (dx * dx + dy * dy + dz * dz > maxDistance * maxDistance) return;
        }
        Particle particle = ParticleDispatcher.getInstance().getDispatch(key).create(mc.theWorld, x, y, z, motionX, motionY, motionZ, data);
        if (particle != null) mc.particleEngine.add(particle);
    }
}
