// Stand-in of the game engine: RailBlock, a flat rail whose metadata gives its shape (and power bit for powered rails).
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class RailBlock extends Block {
    public boolean isPowered;

    public RailBlock(String key, int id, boolean isPowered) {
        super(key, id, 0.7F);
        this.isPowered = isPowered;
        setNotOpaque();
        setBlockBounds(0, 0, 0, 1, 0.125, 1);
    }

    public boolean getIsPowered() { return isPowered; }

    @Override
    public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) {
        int shape = world.getBlockMetadata(x, y, z) & (isPowered ? 7 : 15);
        setBlockBounds(0, 0, 0, 1, shape >= 2 && shape <= 5 ? 0.625 : 0.125, 1);
    }
}
