// Stand-in of the game engine: World, which keeps blocks, metadata, block entities, entities and the sounds played.
package net.minecraft.core.world;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.weather.WeatherManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World implements WorldSource {
    private static int nextEntityId = 1;
    public Dimension dimension;
    public boolean isClientSide;
    public WeatherManager weatherManager = new WeatherManager();
    public final Map<Long, int[]> blocks = new HashMap<>();
    public final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    /** Found by their current id, which login may change. */
    public final List<Entity> entities = new ArrayList<>();
    public final List<Entity> weatherEffects = new ArrayList<>();
    /** Every sound played, as "name x y z" or "event data x y z". */
    public final List<String> sounds = new ArrayList<>();
    protected LevelData levelData;
    public long worldTime;

    public World(long seed, int dimensionId) {
        dimension = new Dimension(dimensionId);
        levelData = new LevelData(seed);
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
    }

    public int getBlockId(int x, int y, int z) { int[] b = blocks.get(key(x, y, z)); return b == null ? 0 : b[0]; }
    public int getBlockMetadata(int x, int y, int z) { int[] b = blocks.get(key(x, y, z)); return b == null ? 0 : b[1]; }
    /**
     * Checks only the height; the game's world also needs the chunk loaded, so any x and z pass
     * here.
     */
    public boolean isBlockLoaded(int x, int y, int z) { return y >= 0 && y < 256; }

    /**
     * Unlike the game's world, this only updates the maps: neighbours are not notified and nothing
     * is scheduled for re-rendering.
     */
    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta) {
        if (getBlockId(x, y, z) == id && getBlockMetadata(x, y, z) == meta) return false;
        if (id == 0) blocks.remove(key(x, y, z)); else blocks.put(key(x, y, z), new int[]{id, meta});
        if (id == 0) blockEntities.remove(key(x, y, z));
        return true;
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id) { return setBlockAndMetadataWithNotify(x, y, z, id, 0); }

    public BlockEntity getBlockEntity(int x, int y, int z) { return blockEntities.get(key(x, y, z)); }

    public void setBlockTileEntity(int x, int y, int z, BlockEntity blockEntity) {
        blockEntity.x = x; blockEntity.y = y; blockEntity.z = z;
        blockEntities.put(key(x, y, z), blockEntity);
    }

    public boolean entityJoinedWorld(Entity entity) {
        if (entity.id == 0) entity.id = nextEntityId++;
        entity.world = this;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }
    public Entity getEntityFromId(int id) { return entities.stream().filter(e -> e.id == id).findFirst().orElse(null); }
    public boolean addWeatherEffect(Entity entity) { weatherEffects.add(entity); return true; }
    public LevelData getLevelData() { return levelData; }
    public void setWorldTime(long time) { worldTime = time; }
    /**
     * Empty, unlike the game's world, which marks blocks for a render update.
     */
    public void markBlockDirty(int x, int y, int z) { }
    public void markBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { }
    public void onBlockHit(Player player, int x, int y, int z, Side side) { sounds.add("hit " + x + " " + y + " " + z); }

    public void playBlockSoundEffect(Entity entity, float x, float y, float z, Block block, EnumBlockSoundEffectType type) {
        sounds.add(type.name().toLowerCase() + " " + block.id + " " + x + " " + y + " " + z);
    }

    public void playSoundAtEntity(Entity player, Entity entity, String sound, float volume, float pitch) {
        sounds.add(sound + " " + entity.id);
    }

    public void playSoundEffect(int event, int x, int y, int z, int data) { sounds.add(event + " " + data + " " + x + " " + y + " " + z); }
    public void triggerEvent(int x, int y, int z, int type, int data) { sounds.add("event " + type + " " + data + " " + x + " " + y + " " + z); }

    public void tick() {
        worldTime++;
        for (Entity entity : new ArrayList<>(entities)) entity.tick();
    }

    public boolean isBlockOpaqueCube(int x, int y, int z) { Block b = Block.getBlock(getBlockId(x, y, z)); return b != null && b.isOpaqueCube(); }
    public boolean isBlockNormalCube(int x, int y, int z) { return isBlockOpaqueCube(x, y, z); }
    /**
     * Gives 15 for sky light and the block's own emission otherwise; the game's world reads light
     * stored per position.
     */
    public int getSavedLightValue(LightLayer layer, int x, int y, int z) { return layer == LightLayer.Sky ? 15 : Block.lightEmission[getBlockId(x, y, z)]; }
}
