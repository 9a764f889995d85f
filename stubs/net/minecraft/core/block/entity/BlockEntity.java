// Stand-in of the game engine: BlockEntity, extra data of a block, created by id from a tag.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.World;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BlockEntity {
    private static final Map<String, Supplier<BlockEntity>> REGISTRY = new LinkedHashMap<>();
    static {
        REGISTRY.put("Flag", FlagBlockEntity::new);
        REGISTRY.put("Dispenser", DispenserBlockEntity::new);
        REGISTRY.put("Furnace", FurnaceBlockEntity::new);
        REGISTRY.put("BlastFurnace", BlastFurnaceBlockEntity::new);
        REGISTRY.put("Trommel", TrommelBlockEntity::new);
        REGISTRY.put("MobSpawner", MobSpawnerBlockEntity::new);
    }
    public int x, y, z;
    public CompoundTag data;
    public boolean changed;

    public static BlockEntity createAndLoadEntity(CompoundTag tag) {
        Supplier<BlockEntity> factory = REGISTRY.get(tag.getString("id"));
        if (factory == null) return null;
        BlockEntity blockEntity = factory.get();
        blockEntity.readFromNBT(tag);
        return blockEntity;
    }

    public static Class<? extends BlockEntity> getClassFromID(String id) {
        Supplier<BlockEntity> factory = REGISTRY.get(id);
        return factory == null ? null : factory.get().getClass();
    }

    public void readFromNBT(CompoundTag tag) {
        x = tag.getInteger("x");
        y = tag.getInteger("y");
        z = tag.getInteger("z");
        data = tag;
    }

    public boolean canBeCarried(World world, Player player) { return false; }

    /** Lifts the block and this entity out of the world into a carried object. */
    public ICarriable pickup(World world, Player player) {
        ICarriable carried = new ICarriable.CarriedBlock(world.getBlockId(x, y, z), world.getBlockMetadata(x, y, z), this);
        world.setBlockWithNotify(x, y, z, 0);
        return carried;
    }

    /**
     * This only sets a flag; the game's version also tells the world that the chunk holding this
     * entity has changed.
     */
    public void setChanged() { changed = true; }
}
