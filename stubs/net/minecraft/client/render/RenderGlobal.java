// Stand-in of the game engine: RenderGlobal.
package net.minecraft.client.render;

public class RenderGlobal {
    public float damagePartialTime;
    public void addParticle(String a, double b, double c, double d, double e, double f, double g, int h, double i) { }
}
