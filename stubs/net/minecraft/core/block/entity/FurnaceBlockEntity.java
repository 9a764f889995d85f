// Stand-in of the game engine: FurnaceBlockEntity.
package net.minecraft.core.block.entity;

public class FurnaceBlockEntity extends BlockEntity {
    public FurnaceBlockEntity() {}
}
