// Stand-in of the game engine: ICarriable.
package net.minecraft.core.world;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;

public interface ICarriable {
    static ICarriable createAndLoadCarriable(Entity a, CompoundTag b) { return null; }
    boolean tryPlace(World a, Player b, int c, int d, int e, Side f, double g, double h);
}
