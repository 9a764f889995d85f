// Stand-in of the game engine: Vec3.
package net.minecraft.core.util.phys;

public class Vec3 {
    public double x, y, z;
    public Vec3 crossProduct(Vec3 a) { return this; }
    public Vec3 normalize() { return this; }
    public Vec3 vectorTo(Vec3 a) { return this; }
}
