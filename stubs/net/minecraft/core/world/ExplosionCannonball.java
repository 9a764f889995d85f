// Stand-in of the game engine: ExplosionCannonball.
package net.minecraft.core.world;

import net.minecraft.core.entity.Entity;

public class ExplosionCannonball extends Explosion {
    public ExplosionCannonball(World world, Entity exploder, double x, double y, double z, float size) { super(world, exploder, x, y, z, size); }
}
