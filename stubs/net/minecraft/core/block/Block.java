// Stand-in of the game engine: Block, a kind of block with its hardness, bounds, light and item.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.block.BlockItem;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;

public class Block {
    public static Block[] blocksList = new Block[1024];
    public static int[] lightEmission = new int[1024];
    public static boolean[] opaqueCubeLookup = new boolean[1024];
    public final int id;
    public final String key;
    public final float hardness;
    public double maxX, maxY, maxZ, minX, minY, minZ;
    private final Item item;

    public Block(String key, int id, float hardness) {
        this.key = key;
        this.id = id;
        this.hardness = hardness;
        // Filling a taken id overwrites the earlier block without complaint here, whereas the
        // game's Block constructor throws when the id slot is already occupied.
        blocksList[id] = this;
        opaqueCubeLookup[id] = true;
        setBlockBounds(0, 0, 0, 1, 1, 1);
        item = new BlockItem(this);
    }

    public Block setLightEmission(int light) { lightEmission[id] = light; return this; }
    public Block setNotOpaque() { opaqueCubeLookup[id] = false; return this; }
    public boolean isOpaqueCube() { return opaqueCubeLookup[id]; }

    public static Block getBlock(int id) { return id > 0 && id < blocksList.length ? blocksList[id] : null; }
    public Item asItem() { return item; }

    /** Damage added per call while mining: the held item's speed over the hardness; unbreakable blocks give 0. */
    public float blockStrength(World world, int x, int y, int z, Side side, Player player) {
        if (hardness < 0.0F) return 0.0F;
        if (hardness == 0.0F) return 1.0F;
        // The game also checks whether the player can harvest this block and mines it far more
        // slowly when not; this stub always uses the held item's speed.
        ItemStack held = player.getCurrentEquippedItem();
        float speed = held == null ? 1.0F : held.getItem().getStrVsBlock(held, this);
        return speed / hardness / 30.0F;
    }

    public int getLightmapCoord(WorldSource world, int x, int y, int z) {
        return world.getSavedLightValue(LightLayer.Sky, x, y, z) << 20 | world.getSavedLightValue(LightLayer.Block, x, y, z) << 4;
    }

    /** Drops the block's item as an item entity at the block's centre. */
    public void harvestBlock(World world, Player player, int x, int y, int z, int meta, BlockEntity blockEntity) {
        world.entityJoinedWorld(new ItemEntity(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item.id, 1, meta)));
    }

    public void onBlockDestroyedByPlayer(World world, int x, int y, int z, Side side, int meta, Player player, Item item) { }
    public void onBlockLeftClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) { }
    public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) { return false; }

    public void setBlockBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX; this.minY = minY; this.minZ = minZ;
        this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    /** A plain block's world bounds are the full cube. */
    public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) { setBlockBounds(0, 0, 0, 1, 1, 1); }
}
