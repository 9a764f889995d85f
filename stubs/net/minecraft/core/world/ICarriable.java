// Stand-in of the game engine: ICarriable, something a player carries in the hand and places back.
package net.minecraft.core.world;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;

public interface ICarriable {
    static ICarriable createAndLoadCarriable(Entity holder, CompoundTag tag) {
        return new CarriedBlock(tag.getInteger("blockId"), tag.getInteger("meta"), BlockEntity.createAndLoadEntity(tag));
    }

    boolean tryPlace(World world, Player player, int x, int y, int z, Side side, double xPlaced, double yPlaced);

    /** A block with its block entity, lifted out of the world. */
    class CarriedBlock implements ICarriable {
        public final int blockId, meta;
        public final BlockEntity blockEntity;

        public CarriedBlock(int blockId, int meta, BlockEntity blockEntity) {
            this.blockId = blockId;
            this.meta = meta;
            this.blockEntity = blockEntity;
        }

        @Override
        public boolean tryPlace(World world, Player player, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
            x += side.offsetX;
            y += side.offsetY;
            z += side.offsetZ;
            if (world.getBlockId(x, y, z) != 0) return false;
            world.setBlockAndMetadataWithNotify(x, y, z, blockId, meta);
            if (blockEntity != null) world.setBlockTileEntity(x, y, z, blockEntity);
            return true;
        }
    }
}
