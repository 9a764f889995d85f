// Stand-in of the game engine: Projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class Projectile extends Entity {
    public Mob owner;

    public Projectile(World world) { super(world); }
}
