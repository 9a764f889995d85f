// Stand-in of the game engine: PacketHandler; a packet with no handler method goes to handleInvalidPacket, which only logs it.
package net.minecraft.core.net.handler;

import com.mojang.logging.LogUtils;
import org.slf4j.Logger;
import net.minecraft.core.net.packet.AESSendKeyPacket;
import net.minecraft.core.net.packet.AddEntityPacket;
import net.minecraft.core.net.packet.AddItemEntityPacket;
import net.minecraft.core.net.packet.AddMobPacket;
import net.minecraft.core.net.packet.AddPaintingPacket;
import net.minecraft.core.net.packet.AddParticlePacket;
import net.minecraft.core.net.packet.AddPlayerPacket;
import net.minecraft.core.net.packet.AnimatePacket;
import net.minecraft.core.net.packet.BedMessagePacket;
import net.minecraft.core.net.packet.BlockEntityDataPacket;
import net.minecraft.core.net.packet.BlockEventPacket;
import net.minecraft.core.net.packet.BlockRegionUpdatePacket;
import net.minecraft.core.net.packet.BlockUpdatePacket;
import net.minecraft.core.net.packet.ChatPacket;
import net.minecraft.core.net.packet.ChunkBlocksUpdatePacket;
import net.minecraft.core.net.packet.ChunkVisibilityPacket;
import net.minecraft.core.net.packet.CommandManagerPacket;
import net.minecraft.core.net.packet.ContainerAckPacket;
import net.minecraft.core.net.packet.ContainerClosePacket;
import net.minecraft.core.net.packet.ContainerOpenPacket;
import net.minecraft.core.net.packet.ContainerSetContentPacket;
import net.minecraft.core.net.packet.ContainerSetDataPacket;
import net.minecraft.core.net.packet.ContainerSetSlotPacket;
import net.minecraft.core.net.packet.CustomPayloadPacket;
import net.minecraft.core.net.packet.DisconnectPacket;
import net.minecraft.core.net.packet.EnitityEventPacket;
import net.minecraft.core.net.packet.EntityNicknamePacket;
import net.minecraft.core.net.packet.EntityTagDataPacket;
import net.minecraft.core.net.packet.ExplosionPacket;
import net.minecraft.core.net.packet.FlagOpenPacket;
import net.minecraft.core.net.packet.GameRulePacket;
import net.minecraft.core.net.packet.LoginPacket;
import net.minecraft.core.net.packet.MapDataPacket;
import net.minecraft.core.net.packet.MoveEntityPacket;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.PhotoModePacket;
import net.minecraft.core.net.packet.PlaySoundEffectDirectPacket;
import net.minecraft.core.net.packet.PlaySoundEffectPacket;
import net.minecraft.core.net.packet.PlayerGamemodePacket;
import net.minecraft.core.net.packet.PlayerListPacket;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.core.net.packet.RecipeSyncPacket;
import net.minecraft.core.net.packet.RemoveEntityPacket;
import net.minecraft.core.net.packet.RespawnPacket;
import net.minecraft.core.net.packet.SetCarriedItemPacket;
import net.minecraft.core.net.packet.SetEntityDataPacket;
import net.minecraft.core.net.packet.SetEntityMotionPacket;
import net.minecraft.core.net.packet.SetEquippedItemPacket;
import net.minecraft.core.net.packet.SetHealthPacket;
import net.minecraft.core.net.packet.SetHeldObjectPacket;
import net.minecraft.core.net.packet.SetHotbarOffsetPacket;
import net.minecraft.core.net.packet.SetMobSpawnerPacket;
import net.minecraft.core.net.packet.SetRidingPacket;
import net.minecraft.core.net.packet.SetSpawnPositionPacket;
import net.minecraft.core.net.packet.SetTimePacket;
import net.minecraft.core.net.packet.SleepPacket;
import net.minecraft.core.net.packet.StatisticPacket;
import net.minecraft.core.net.packet.SyncIDsPacket;
import net.minecraft.core.net.packet.TakeItemEntityPacket;
import net.minecraft.core.net.packet.TeleportEntityPacket;
import net.minecraft.core.net.packet.UpdatePlayerProfilePacket;
import net.minecraft.core.net.packet.WeatherEffectPacket;
import net.minecraft.core.net.packet.WeatherStatusPacket;

public abstract class PacketHandler {
    private static final Logger LOGGER = LogUtils.getLogger();
    public PacketHandler() {}
    public void handleAnimation(AnimatePacket a) { }
    public void handleAttachEntity(SetRidingPacket a) { }
    public void handleBed(BedMessagePacket a) { }
    public void handleBlockChange(BlockUpdatePacket a) { }
    public void handleBlockItemSwitch(SetCarriedItemPacket a) { }
    public void handleChat(ChatPacket a) { }
    public void handleCloseWindow(ContainerClosePacket a) { }
    public void handleCollect(TakeItemEntityPacket a) { }
    public void handleCommandManagerPacket(CommandManagerPacket a) { }
    public void handleCustomPayload(CustomPayloadPacket a) { }
    public void handleDestroyEntity(RemoveEntityPacket a) { }
    public void handleEntity(MoveEntityPacket a) { }
    public void handleEntityMetadata(SetEntityDataPacket a) { }
    public void handleEntityNickname(EntityNicknamePacket a) { }
    public void handleEntityPainting(AddPaintingPacket a) { }
    public void handleEntityPlayerGamemode(PlayerGamemodePacket a) { }
    public void handleEntityStatus(EnitityEventPacket a) { }
    public void handleEntityTagData(EntityTagDataPacket a) { }
    public void handleEntityTeleport(TeleportEntityPacket a) { }
    public void handleEntityVelocity(SetEntityMotionPacket a) { }
    public void handleErrorMessage(String a, Object[] b) { }
    public void handleExplosion(ExplosionPacket a) { }
    public void handleFlying(MovePlayerPacket a) { }
    public void handleGameRule(GameRulePacket a) { }
    public void handleHandshake(PreLoginPacket a) { }
    public void handleIds(SyncIDsPacket a) { }
    public void handleInvalidPacket(Packet a) { LOGGER.warn("Packet {} not handled by {}", a.getClass().getSimpleName(), getClass().getSimpleName()); }
    public void handleKickDisconnect(DisconnectPacket a) { }
    public void handleLogin(LoginPacket a) { }
    public void handleMapChunk(BlockRegionUpdatePacket a) { }
    public void handleMapData(MapDataPacket a) { }
    public void handleMobSpawn(AddMobPacket a) { }
    public void handleMultiBlockChange(ChunkBlocksUpdatePacket a) { }
    public void handleNamedEntitySpawn(AddPlayerPacket a) { }
    public void handleOpenFlagWindow(FlagOpenPacket a) { }
    public void handleOpenWindow(ContainerOpenPacket a) { }
    public void handlePhotoMode(PhotoModePacket a) { }
    public void handlePickupSpawn(AddItemEntityPacket a) { }
    public void handlePlayerHeldObject(SetHeldObjectPacket a) { }
    public void handlePlayerInventory(SetEquippedItemPacket a) { }
    public void handlePlayerList(PlayerListPacket a) { }
    public void handlePlayNoteBlock(BlockEventPacket a) { }
    public void handlePlaySoundDirectly(PlaySoundEffectDirectPacket a) { }
    public void handlePlaySoundEffect(PlaySoundEffectPacket a) { }
    public void handlePreChunk(ChunkVisibilityPacket a) { }
    public void handleRespawn(RespawnPacket a) { }
    public void handleSendKey(AESSendKeyPacket a) { }
    public void handleSetHotbarOffset(SetHotbarOffsetPacket a) { }
    public void handleSetMobSpawner(SetMobSpawnerPacket a) { }
    public void handleSetSlot(ContainerSetSlotPacket a) { }
    public void handleSleep(SleepPacket a) { }
    public void handleSpawnParticle(AddParticlePacket a) { }
    public void handleSpawnPosition(SetSpawnPositionPacket a) { }
    public void handleStatistic(StatisticPacket a) { }
    public void handleSyncedRecipe(RecipeSyncPacket a) { }
    public void handleTileEntityData(BlockEntityDataPacket a) { }
    public void handleTransaction(ContainerAckPacket a) { }
    public void handleUpdateHealth(SetHealthPacket a) { }
    public void handleUpdatePlayerProfile(UpdatePlayerProfilePacket a) { }
    public void handleUpdateProgressbar(ContainerSetDataPacket a) { }
    public void handleUpdateTime(SetTimePacket a) { }
    public void handleVehicleSpawn(AddEntityPacket a) { }
    public void handleWeather(WeatherEffectPacket a) { }
    public void handleWeatherStatus(WeatherStatusPacket a) { }
    public void handleWindowItems(ContainerSetContentPacket a) { }
    public boolean isServerHandler() { return false; }
}
