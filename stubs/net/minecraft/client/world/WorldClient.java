// Stand-in of the game engine: WorldClient, the world as the server sends it; its tick also ticks the packet handler.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class WorldClient extends World {
    private final ClientPacketHandler sendQueue;
    public final int worldType;
    /** Chunks announced by pre-chunk packets, as x << 32 | z. */
    public final Set<Long> visibleChunks = new HashSet<>();
    public final List<Integer> rainbows = new ArrayList<>();

    public WorldClient(Minecraft mc, ClientPacketHandler sendQueue, long seed, int dimension, int worldType) {
        super(seed, dimension);
        this.sendQueue = sendQueue;
        this.worldType = worldType;
        isClientSide = true;
    }

    public void addEntityToWorld(int id, Entity entity) {
        removeEntityFromWorld(id);
        entity.id = id;
        entityJoinedWorld(entity);
    }

    public Entity removeEntityFromWorld(int id) {
        Entity entity = getEntityFromId(id);
        if (entity != null) entity.remove();
        return entity;
    }

    public boolean blockChange(int x, int y, int z, int id, int meta) { return setBlockAndMetadataWithNotify(x, y, z, id, meta); }
    public void addRainbow(int value) { rainbows.add(value); }
    /** The region is about to be replaced by chunk data (nothing to clear here). */
    public void func_711_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { }

    /** Shows a chunk, or hides it and drops its blocks. */
    public void doPreChunk(int chunkX, int chunkZ, boolean visible) {
        long key = (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
        if (visible) visibleChunks.add(key);
        else {
            visibleChunks.remove(key);
            for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 256; y++) setBlockWithNotify(chunkX * 16 + x, y, chunkZ * 16 + z, 0);
        }
    }

    /** Chunk data: the block ids of the region, then their metadata, each x-major, then z, then y. */
    public void setChunkData(int x0, int y0, int z0, int xSize, int ySize, int zSize, byte[] data) {
        int n = xSize * ySize * zSize, i = 0;
        for (int x = 0; x < xSize; x++) for (int z = 0; z < zSize; z++) for (int y = 0; y < ySize; y++, i++)
            setBlockAndMetadataWithNotify(x0 + x, y0 + y, z0 + z, data[i] & 255, data[n + i] & 15);
    }

    @Override
    public void tick() {
        super.tick();
        sendQueue.tick();
    }
}
