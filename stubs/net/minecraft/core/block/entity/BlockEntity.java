// Stand-in of the game engine: BlockEntity.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.World;

public class BlockEntity {
    public int x, y, z;
    public static BlockEntity createAndLoadEntity(CompoundTag a) { return null; }
    public static Class<? extends BlockEntity> getClassFromID(String a) { return null; }
    public boolean canBeCarried(World a, Player b) { return false; }
    public ICarriable pickup(World a, Player b) { return null; }
    public void readFromNBT(CompoundTag a) { }
    public void setChanged() { }
}
