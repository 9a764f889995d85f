// Stand-in of the game engine: PaintingEntity.
package net.minecraft.core.entity;

import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class PaintingEntity extends Entity {
    public PaintingEntity(World a, int b, int c, int d, int e, String f) { super(a); blockX = b; blockY = c; blockZ = d; setDirection(e); art = ArtType.map.get(f); }
    public ArtType art;
    public int blockX, blockY, blockZ;
    public void setDirection(int a) { }
    public void setStack(ItemStack a) { }
}
