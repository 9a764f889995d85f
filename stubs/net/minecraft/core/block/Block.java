// Stand-in of the game engine: Block.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class Block {
    public static Block[] blocksList;
    public static int[] lightEmission;
    public int id;
    public double maxX, maxY, maxZ, minX, minY, minZ;
    public static Block getBlock(int a) { return null; }
    public Item asItem() { return null; }
    public float blockStrength(World a, int b, int c, int d, Side e, Player f) { return (float) 0; }
    public int getLightmapCoord(WorldSource a, int b, int c, int d) { return 0; }
    public void harvestBlock(World a, Player b, int c, int d, int e, int f, BlockEntity g) { }
    public void onBlockDestroyedByPlayer(World a, int b, int c, int d, Side e, int f, Player g, Item h) { }
    public void onBlockLeftClicked(World a, int b, int c, int d, Player e, Side f, double g, double h) { }
    public boolean onBlockRightClicked(World a, int b, int c, int d, Player e, Side f, double g, double h) { return false; }
    public void setBlockBounds(double a, double b, double c, double d, double e, double f) { }
    public void setBlockBoundsBasedOnState(WorldSource a, int b, int c, int d) { }
}
