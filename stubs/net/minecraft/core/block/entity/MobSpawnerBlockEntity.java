// Stand-in of the game engine: MobSpawnerBlockEntity.
package net.minecraft.core.block.entity;

public class MobSpawnerBlockEntity extends BlockEntity {
    public void setMobId(String a) { }
}
