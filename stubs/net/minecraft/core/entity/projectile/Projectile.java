// Stand-in of the game engine: Projectile.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;

public class Projectile extends Entity {
    public Mob owner;
}
