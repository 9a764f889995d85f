// Stand-in of the game engine: DispenserBlockEntity.
package net.minecraft.core.block.entity;

public class DispenserBlockEntity extends BlockEntity {
    public DispenserBlockEntity() {}
}
