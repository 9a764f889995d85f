// Stand-in of the game engine: World.
package net.minecraft.core.world;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.weather.WeatherManager;

public class World {
    public Dimension dimension;
    public boolean isClientSide;
    public WeatherManager weatherManager;
    public boolean addWeatherEffect(Entity a) { return false; }
    public BlockEntity getBlockEntity(int a, int b, int c) { return null; }
    public int getBlockId(int a, int b, int c) { return 0; }
    public int getBlockMetadata(int a, int b, int c) { return 0; }
    public Entity getEntityFromId(int a) { return null; }
    public LevelData getLevelData() { return null; }
    public boolean isBlockLoaded(int a, int b, int c) { return false; }
    public void markBlockDirty(int a, int b, int c) { }
    public void markBlocksDirty(int a, int b, int c, int d, int e, int f) { }
    public void onBlockHit(Player a, int b, int c, int d, Side e) { }
    public void playBlockSoundEffect(Entity a, float b, float c, float d, Block e, EnumBlockSoundEffectType f) { }
    public void playSoundAtEntity(Entity a, Entity b, String c, float d, float e) { }
    public void playSoundEffect(int a, int b, int c, int d, int e) { }
    public boolean setBlockAndMetadataWithNotify(int a, int b, int c, int d, int e) { return false; }
    public void setBlockTileEntity(int a, int b, int c, BlockEntity d) { }
    public boolean setBlockWithNotify(int a, int b, int c, int d) { return false; }
    public void setWorldTime(long a) { }
    public void triggerEvent(int a, int b, int c, int d, int e) { }
}
