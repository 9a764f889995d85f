// Stand-in of the game engine: LightningEntity.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class LightningEntity extends Entity {
    public LightningEntity(World a, double b, double c, double d) { super(a); setPos(b, c, d); }
}
