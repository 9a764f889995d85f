// Stand-in of the game engine: PaintingEntity, a motif hung on a block side, maybe with an item.
package net.minecraft.core.entity;

import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class PaintingEntity extends Entity {
    public ArtType art;
    public int blockX, blockY, blockZ, direction;
    public ItemStack stack;

    public PaintingEntity(World world, int x, int y, int z, int direction, String key) {
        super(world);
        blockX = x;
        blockY = y;
        blockZ = z;
        setDirection(direction);
        art = ArtType.map.get(key);
        setPos(x + 0.5, y + 0.5, z + 0.5);
    }

    public void setDirection(int direction) { this.direction = direction; }
    public void setStack(ItemStack stack) { this.stack = stack; }
}
