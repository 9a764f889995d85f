// Stand-in of the game engine: ExplosionCannonball.
package net.minecraft.core.world;

import net.minecraft.core.entity.Entity;

public class ExplosionCannonball extends Explosion {
    public ExplosionCannonball(World a, Entity b, double c, double d, double e, float f) { super(a, b, c, d, e, f); }
}
