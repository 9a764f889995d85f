// Stand-in of the game engine: MobSpawnerBlockEntity, which knows the mob it spawns.
package net.minecraft.core.block.entity;

public class MobSpawnerBlockEntity extends BlockEntity {
    public String mobId;

    public void setMobId(String mobId) { this.mobId = mobId; }
}
