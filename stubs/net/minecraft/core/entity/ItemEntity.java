// Stand-in of the game engine: ItemEntity, a stack lying in the world.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class ItemEntity extends Entity {
    public final ItemStack item;

    public ItemEntity(World world, double x, double y, double z, ItemStack item) {
        super(world);
        this.item = item;
        setPos(x, y, z);
    }
}
