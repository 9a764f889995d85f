// Stand-in of the game engine: PacketHandler; a packet with no handler method goes to handleInvalidPacket, which by default does nothing.
package net.minecraft.core.net.handler;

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
    public PacketHandler() {}
    /**
     * Like every typed handler below, this does nothing in this stub, while in the game the
     * default typed handlers pass the packet on to handleInvalidPacket, so here a subclass that
     * overrides only handleInvalidPacket sees no packets.
     */
    public void handleAnimation(AnimatePacket packet) { }
    public void handleAttachEntity(SetRidingPacket packet) { }
    public void handleBed(BedMessagePacket packet) { }
    public void handleBlockChange(BlockUpdatePacket packet) { }
    public void handleBlockItemSwitch(SetCarriedItemPacket packet) { }
    public void handleChat(ChatPacket packet) { }
    public void handleCloseWindow(ContainerClosePacket packet) { }
    public void handleCollect(TakeItemEntityPacket packet) { }
    public void handleCommandManagerPacket(CommandManagerPacket packet) { }
    public void handleCustomPayload(CustomPayloadPacket packet) { }
    public void handleDestroyEntity(RemoveEntityPacket packet) { }
    public void handleEntity(MoveEntityPacket packet) { }
    public void handleEntityMetadata(SetEntityDataPacket packet) { }
    public void handleEntityNickname(EntityNicknamePacket packet) { }
    public void handleEntityPainting(AddPaintingPacket packet) { }
    public void handleEntityPlayerGamemode(PlayerGamemodePacket packet) { }
    public void handleEntityStatus(EnitityEventPacket packet) { }
    public void handleEntityTagData(EntityTagDataPacket packet) { }
    public void handleEntityTeleport(TeleportEntityPacket packet) { }
    public void handleEntityVelocity(SetEntityMotionPacket packet) { }
    public void handleErrorMessage(String reason, Object[] args) { }
    public void handleExplosion(ExplosionPacket packet) { }
    public void handleFlying(MovePlayerPacket packet) { }
    public void handleGameRule(GameRulePacket packet) { }
    public void handleHandshake(PreLoginPacket packet) { }
    public void handleIds(SyncIDsPacket packet) { }
    /**
     * In this stub nothing calls this from the typed handlers, unlike the game, where it is the
     * shared fallback for packet types that a handler does not override.
     */
    public void handleInvalidPacket(Packet packet) { }
    public void handleKickDisconnect(DisconnectPacket packet) { }
    public void handleLogin(LoginPacket packet) { }
    public void handleMapChunk(BlockRegionUpdatePacket packet) { }
    public void handleMapData(MapDataPacket packet) { }
    public void handleMobSpawn(AddMobPacket packet) { }
    public void handleMultiBlockChange(ChunkBlocksUpdatePacket packet) { }
    public void handleNamedEntitySpawn(AddPlayerPacket packet) { }
    public void handleOpenFlagWindow(FlagOpenPacket packet) { }
    public void handleOpenWindow(ContainerOpenPacket packet) { }
    public void handlePhotoMode(PhotoModePacket packet) { }
    public void handlePickupSpawn(AddItemEntityPacket packet) { }
    public void handlePlayerHeldObject(SetHeldObjectPacket packet) { }
    public void handlePlayerInventory(SetEquippedItemPacket packet) { }
    public void handlePlayerList(PlayerListPacket packet) { }
    public void handlePlayNoteBlock(BlockEventPacket packet) { }
    public void handlePlaySoundDirectly(PlaySoundEffectDirectPacket packet) { }
    public void handlePlaySoundEffect(PlaySoundEffectPacket packet) { }
    public void handlePreChunk(ChunkVisibilityPacket packet) { }
    public void handleRespawn(RespawnPacket packet) { }
    public void handleSendKey(AESSendKeyPacket packet) { }
    public void handleSetHotbarOffset(SetHotbarOffsetPacket packet) { }
    public void handleSetMobSpawner(SetMobSpawnerPacket packet) { }
    public void handleSetSlot(ContainerSetSlotPacket packet) { }
    public void handleSleep(SleepPacket packet) { }
    public void handleSpawnParticle(AddParticlePacket packet) { }
    public void handleSpawnPosition(SetSpawnPositionPacket packet) { }
    public void handleStatistic(StatisticPacket packet) { }
    public void handleSyncedRecipe(RecipeSyncPacket packet) { }
    public void handleTileEntityData(BlockEntityDataPacket packet) { }
    public void handleTransaction(ContainerAckPacket packet) { }
    public void handleUpdateHealth(SetHealthPacket packet) { }
    public void handleUpdatePlayerProfile(UpdatePlayerProfilePacket packet) { }
    public void handleUpdateProgressbar(ContainerSetDataPacket packet) { }
    public void handleUpdateTime(SetTimePacket packet) { }
    public void handleVehicleSpawn(AddEntityPacket packet) { }
    public void handleWeather(WeatherEffectPacket packet) { }
    public void handleWeatherStatus(WeatherStatusPacket packet) { }
    public void handleWindowItems(ContainerSetContentPacket packet) { }
    /**
     * Here this is fixed to false, so code that tests a handler takes the client path, while in
     * the game each handler class supplies its own answer.
     */
    public boolean isServerHandler() { return false; }
}
