// Stand-in of the game engine: DispenserBlockEntity, which can be carried.
package net.minecraft.core.block.entity;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class DispenserBlockEntity extends BlockEntity {
    @Override
    public boolean canBeCarried(World world, Player player) { return true; }
}
