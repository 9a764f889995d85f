// Stand-in of the game engine: ItemEntity.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class ItemEntity extends Entity {
    public ItemEntity(World a, double b, double c, double d, ItemStack e) {}
}
