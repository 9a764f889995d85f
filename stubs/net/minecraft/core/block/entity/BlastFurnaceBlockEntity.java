// Stand-in of the game engine: BlastFurnaceBlockEntity.
package net.minecraft.core.block.entity;

public class BlastFurnaceBlockEntity extends FurnaceBlockEntity {
    public BlastFurnaceBlockEntity() {}
}
