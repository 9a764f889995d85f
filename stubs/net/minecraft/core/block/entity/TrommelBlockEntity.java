// Stand-in of the game engine: TrommelBlockEntity.
package net.minecraft.core.block.entity;

public class TrommelBlockEntity extends BlockEntity {
    public TrommelBlockEntity() {}
}
