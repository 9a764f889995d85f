// Stand-in of the game engine: NetEntityEntry.
package net.minecraft.core.net.entity;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class NetEntityEntry {
    public Entity getEntity(World a, double b, double c, double d, int e, boolean f, double g, double h, double i, Entity j) { return null; }
}
