// Stand-in of the game engine: LightningEntity.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class LightningEntity extends Entity {
    public LightningEntity(World world, double x, double y, double z) { super(world); setPos(x, y, z); }
}
