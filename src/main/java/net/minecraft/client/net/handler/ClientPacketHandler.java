/*
 * Runs the client end of a multiplayer connection. The constructor opens a socket and wraps it in
 * a NetworkManager with this object as the packet handler, tick drains received packets, and each
 * handle method applies one server packet to the client, its WorldClient or the local player.
 * Login and respawn build a fresh WorldClient and show a terrain-loading screen, which the next
 * position packet closes through the started flag. Entity lookups go through getEntityByID, which
 * resolves the local player's id before asking the world. The handshake, key and chat handlers
 * share static RSA and AES key state, so the handshake must finish before a key packet or
 * encrypted chat can be handled.
 */
package net.minecraft.client.net.handler;

import com.b100.utils.StringUtils;
import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.TakeAnimationParticle;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.RemotePlayer;
import net.minecraft.client.gui.ConnectFailedScreen;
import net.minecraft.client.gui.DownloadTerrainScreen;
import net.minecraft.client.gui.PauseScreen;
import net.minecraft.client.gui.chat.ChatSuggestionsElement;
import net.minecraft.client.gui.guidebook.GuidebookScreen;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.DispenserBlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.block.entity.TrommelBlockEntity;
import net.minecraft.core.data.DataLoader;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.LightningEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.entity.projectile.Projectile;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.MapItem;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.PlayerProfile;
import net.minecraft.core.net.entity.NetEntityHandler;
import net.minecraft.core.net.handler.PacketHandler;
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
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.sound.SoundTypes;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.RSA;
import net.minecraft.core.world.Explosion;
import net.minecraft.core.world.ExplosionCannonball;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.data.SynchedEntityData;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.saveddata.SavedDataStorage;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

import org.slf4j.Logger;

public class ClientPacketHandler extends PacketHandler {
	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Set by a kick, a connection error or disconnect. Once true, tick stops reading packets,
	 * addToSendQueue and func_28117_a drop outgoing packets, and handleErrorMessage returns at
	 * once.
	 */
	private boolean disconnected = false;
	private final NetworkManager netManager;
	/**
	 * Public and not read or written by any method shown.
	 */
	public String message;
	private final Minecraft mc;
	/**
	 * Replaced on login and on a respawn into another dimension. Handlers that write through this
	 * field reach the world created by the latest of those packets.
	 */
	private WorldClient worldClient;
	/**
	 * False until the first position packet after login or a dimension change. handleFlying uses
	 * it to snap the player's previous position and close the loading screen exactly once per
	 * world.
	 */
	private boolean started = false;
	public SavedDataStorage savedDataStorage;
	/**
	 * Profiles of known players, kept in server order and matched by playerName in
	 * findPlayerInList and getPlayer; handleUpdatePlayerProfile maintains it.
	 */
	public List<PlayerProfile> players;
	/**
	 * Maps each player name to its score string, as rebuilt from scratch by handlePlayerList.
	 */
	public HashMap<String, String> playerList = new HashMap<>(); 
	
	/**
	 * Shared random source for pickup sound pitch and the scatter of grouped particles.
	 */
	Random rand = new Random();

	/**
	 * Resolves the host and opens the socket inside the constructor, so an unknown host or a
	 * refused connection fails here with an exception and no handler is built.
	 */
	public ClientPacketHandler(Minecraft minecraft, String address, int port) throws UnknownHostException, IOException {
		savedDataStorage = new SavedDataStorage(null);
		mc = minecraft;
		Socket socket = new Socket(InetAddress.getByName(address), port);
		// Registers this object as the handler, so packets read by the manager are passed back to
		// the handle methods below.
		netManager = new NetworkManager(socket, "Client", this);
		players = new ArrayList<>();
	}

	/**
	 * Meant to be called once per client tick. Reading stops after disconnection, but the
	 * manager's threads are still woken so they can see the shutdown and finish.
	 */
	public void tick() {
		if(!disconnected)
			netManager.processReadPackets();
		netManager.wakeThreads();
	}
	
	/**
	 * Linear search by playerName only; other profile fields are ignored. Returns the list index,
	 * or -1 when no profile has that name.
	 */
	public int findPlayerInList(PlayerProfile profile) {
		for(int i = 0; i < players.size(); i++) {
			if(players.get(i).playerName.equals(profile.playerName))
				return i;
		}
		return -1;
	}
	public void addPlayer(PlayerProfile profile) {
		players.add(profile);
	}
	/**
	 * Returns the first profile whose name equals the given string, or null when none does.
	 */
	public PlayerProfile getPlayer(String name) {
		for(PlayerProfile profile : players) {
			if(profile.playerName.equals(name))
				return profile;
		}
		return null;
	}
	/**
	 * Removes by position, so the index must come from findPlayerInList on the current list.
	 */
	public void removePlayer(int index) {
		players.remove(index);
	}
	
	@Override
	public void handleLogin(LoginPacket loginPacket) {
		mc.playerController = new PlayerControllerMP(mc, this);
		mc.statsCounter.add(StatList.joinMultiplayerStat, 1);
		worldClient = new WorldClient(mc, this, loginPacket.worldSeed, loginPacket.dimensionId, loginPacket.worldTypeId);
		worldClient.isClientSide = true;
		mc.changeWorld(this.worldClient);
		mc.thePlayer.dimension = loginPacket.dimensionId;
		mc.displayScreen(new DownloadTerrainScreen(this));
		mc.thePlayer.id = loginPacket.playerEntityIdAndProtocolVersion;
		// Writes a static field, so the server's packet delay applies to every NetworkManager in
		// the process, not only this connection.
		NetworkManager.PACKET_DELAY = loginPacket.packetDelay;
		Registries.RECIPES = new RecipeRegistry();
	}
	
	@Override
	public void handlePickupSpawn(AddItemEntityPacket itemEntityPacket) {
		double x = itemEntityPacket.xPosition / 32D;
		double y = itemEntityPacket.yPosition / 32D;
		double z = itemEntityPacket.zPosition / 32D;
		ItemEntity itemEntity = new ItemEntity(worldClient, x, y, z, new ItemStack(itemEntityPacket.itemID, itemEntityPacket.count, itemEntityPacket.itemDamage, itemEntityPacket.tag));
		itemEntity.xd = itemEntityPacket.xd / 128D;
		itemEntity.yd = itemEntityPacket.yd / 128D;
		itemEntity.zd = itemEntityPacket.zd / 128D;
		// The raw packet coordinates are kept in serverPos so later relative moves in handleEntity
		// can be added to them in whole units.
		itemEntity.serverPosX = itemEntityPacket.xPosition;
		itemEntity.serverPosY = itemEntityPacket.yPosition;
		itemEntity.serverPosZ = itemEntityPacket.zPosition;
		worldClient.addEntityToWorld(itemEntityPacket.entityId, itemEntity);
	}
	
	@Override
	public void handleVehicleSpawn(AddEntityPacket packet)  {
		if (!NetEntityHandler.hasType(packet.type)) return;
		
		double x = packet.xPosition / 32.0;
		double y = packet.yPosition / 32.0;
		double z = packet.zPosition / 32.0;
		// A negative ownerId means there is no owner. The owner is looked up before the entity is
		// built because the factory takes it as an argument.
		Entity owner;
		if (packet.ownerId >= 0) {
			owner = this.getEntityByID(packet.ownerId);
		}
		else owner = null;
		
		// Velocity is sent in 1/8000 block per tick, so 4000 becomes 0.5. The factory may return
		// null, and then nothing is added.
		Entity e = NetEntityHandler.getTypeEntry(packet.type).getEntity(this.worldClient, x, y, z, packet.metaData, packet.hasVelocity, packet.xVelocity / 8000.0, packet.yVelocity / 8000.0, packet.zVelocity / 8000.0, owner);
		
		if (e != null) {
			e.serverPosX = packet.xPosition;
			e.serverPosY = packet.yPosition;
			e.serverPosZ = packet.zPosition;
			e.yRot = packet.yaw;
			e.xRot = packet.pitch;
			e.id = packet.entityId;
			worldClient.addEntityToWorld(packet.entityId, e);
			
			// Only a Mob owner can be stored on a Projectile. Any other owner entity is passed to
			// the factory but not kept on the projectile.
			if (owner instanceof Mob && e instanceof Projectile) {
				((Projectile) e).owner = (Mob) owner;
			}
			// When the packet carries velocity it is applied again through lerpMotion after the
			// entity has entered the world.
			if (packet.hasVelocity) {
                e.lerpMotion(packet.xVelocity / 8000.0, packet.yVelocity / 8000.0, packet.zVelocity / 8000.0);
            }
		}
	}
	
	@Override
	public void handleWeather(WeatherEffectPacket weatherEffectPacket) {
		// Coordinates use the same 1/32-block units as other spawn packets.
		double x = weatherEffectPacket.x / 32D;
		double y = weatherEffectPacket.y / 32D;
		double z = weatherEffectPacket.z / 32D;
		Entity e = null;
		// Only effect id 1 makes an entity (lightning). Any other id leaves e null and the packet
		// has no effect.
		if(weatherEffectPacket.effectId == 1) {
			e = new LightningEntity(worldClient, x, y, z);
		}
		
		if(e != null) {
			e.serverPosX = weatherEffectPacket.x;
			e.serverPosY = weatherEffectPacket.y;
			e.serverPosZ = weatherEffectPacket.z;
			e.yRot = 0;
			e.xRot = 0;
			e.id = weatherEffectPacket.id;
			// Lightning goes to the world's weather-effect list instead of through
			// addEntityToWorld.
			worldClient.addWeatherEffect(e);
		}
	}

	@Override
	public void handleWeatherStatus(WeatherStatusPacket packet) {
		// Weather changes for a dimension other than the one loaded on this client are ignored.
		if (this.worldClient.dimension.id != packet.dimId) return;
		
		// An id of -1 stands for no weather and becomes null. Any other id indexes
		// Weathers.WEATHERS directly.
		Weather oldWeather = packet.id == -1 ? null : Weathers.WEATHERS[packet.id];
		Weather newWeather = packet.newId == -1 ? null : Weathers.WEATHERS[packet.newId];
		this.worldClient.weatherManager.overrideWeather(oldWeather, newWeather, packet.duration, packet.intensity, packet.power);
	}
	
	@Override
	public void handleEntityPainting(AddPaintingPacket packet) {
		// Refreshes an existing painting in place when the id already names one. Otherwise a new
		// painting is created with that id.
		Entity e = this.worldClient.getEntityFromId(packet.entityId);
		if (e instanceof PaintingEntity) {
			PaintingEntity painting = (PaintingEntity) e;
			painting.blockX=packet.xPosition;
			painting.blockY=packet.yPosition;
			painting.blockZ=packet.zPosition;
			// An unknown art key leaves the current art unchanged.
			if(ArtType.map.containsKey(packet.key)) {
				painting.art=ArtType.map.get(packet.key);
			}
			painting.setDirection(packet.direction);
			// An itemID of 0 or less means the painting carries no stack.
			if(packet.itemID>0) {
				painting.setStack(new ItemStack(packet.itemID,1,packet.meta));
			}
		}else{
			PaintingEntity painting = new PaintingEntity(this.worldClient, packet.xPosition, packet.yPosition, packet.zPosition, packet.direction, packet.key);
			this.worldClient.addEntityToWorld(packet.entityId, painting);
			if(packet.itemID>0) {
				painting.setStack(new ItemStack(packet.itemID,1,packet.meta));
			}
		}
		
	}
	
	@Override
	public void handleEntityVelocity(SetEntityMotionPacket packet) {
		Entity e = this.getEntityByID(packet.entityId);
		if (e == null) return;
		// Motion is in 1/8000 block per tick, so 8000 becomes one block per tick.
		e.lerpMotion(packet.motionX / 8000.0, packet.motionY / 8000.0, packet.motionZ / 8000.0);
	}
	
	@Override
	public void handleEntityMetadata(SetEntityDataPacket entityDataPacket) {
		Entity entity = this.getEntityByID(entityDataPacket.entityId);
		// The unpacked data is checked for null first because assignValues is given the list
		// directly.
		if (entity != null && entityDataPacket.getUnpackedData() != null) {
			entity.getEntityData().assignValues(entityDataPacket.getUnpackedData());
		}
	}
	
	@Override
	public void handleNamedEntitySpawn(AddPlayerPacket playerPacket) {
		double x = playerPacket.xPosition / 32D;
		double y = playerPacket.yPosition / 32D;
		double z = playerPacket.zPosition / 32D;
		// Angles arrive as one step in 256 of a full turn, so 64 becomes 90 degrees.
		float yaw = playerPacket.rotation * 360 / 256F;
		float pitch = playerPacket.pitch * 360 / 256F;

		// Created in mc.theWorld, but added below to worldClient under the server's entity id.
		RemotePlayer remoteplayer = new RemotePlayer(mc.theWorld, playerPacket.name, playerPacket.uuid);
		// The previous-position fields and serverPos both receive the raw packet integers in 1/32
		// block, not the converted block coordinates.
		remoteplayer.xo = remoteplayer.serverPosX = playerPacket.xPosition;
		remoteplayer.yo = remoteplayer.serverPosY = playerPacket.yPosition;
		remoteplayer.zo = remoteplayer.serverPosZ = playerPacket.zPosition;
        int heldId = playerPacket.currentItem;
        // A held id of 0 clears the selected slot. Any other id puts one item with metadata 0
        // there, enough to show what the player holds.
        if (heldId == 0) {
            remoteplayer.inventory.mainInventory[remoteplayer.inventory.getCurrentItemIndex()] = null;
        } else {
            remoteplayer.inventory.mainInventory[remoteplayer.inventory.getCurrentItemIndex()] = new ItemStack(heldId, 1, 0);
        }
		remoteplayer.absMoveTo(x, y, z, yaw, pitch);
		worldClient.addEntityToWorld(playerPacket.entityId, remoteplayer);
		// Nicknames are cut to at most 32 characters before they are stored.
		remoteplayer.nickname = StringUtils.substring(playerPacket.nickname, 0, 32);
		remoteplayer.chatColor = playerPacket.chatColor;
		// A null tag means no carried object. Otherwise the carriable is rebuilt from the tag with
		// this player as its holder.
		remoteplayer.setHeldObject(playerPacket.heldObjectTag == null ? null : ICarriable.createAndLoadCarriable(remoteplayer, playerPacket.heldObjectTag));
	}
	
	@Override
	public void handleEntityTeleport(TeleportEntityPacket packet) {
		Entity entity = this.getEntityByID(packet.id);
		if (entity == null) return;
		
		entity.serverPosX = packet.x;
		entity.serverPosY = packet.y;
		entity.serverPosZ = packet.z;
		double x = entity.serverPosX / 32D;
		// Adds 1/64 block to the height, so a raw y of 2048 ends at 64.015625.
		double y = entity.serverPosY / 32D + 0.015625D;
		double z = entity.serverPosZ / 32D;
		float yaw = packet.yaw * 360 / 256F;
		float pitch = packet.pitch * 360 / 256F;
		// The last argument 3 asks the entity to interpolate to the target over three steps
		// instead of jumping.
		entity.lerpTo(x, y, z, yaw, pitch, 3);
	}
	
	@Override
	public void handleEntity(MoveEntityPacket moveEntityPacket) {
		Entity entity = getEntityByID(moveEntityPacket.id);
		if(entity == null) {
			return;
		}
		entity.serverPosX += moveEntityPacket.x;
		entity.serverPosY += moveEntityPacket.y;
		entity.serverPosZ += moveEntityPacket.z;
		double x = entity.serverPosX / 32D;
		double y = entity.serverPosY / 32D;
		double z = entity.serverPosZ / 32D;
		// The entity's current rotation is kept unless the packet says it carries new angles.
		float yaw = entity.yRot;
		float pitch = entity.xRot;
		if(moveEntityPacket.rotating) {
			yaw = moveEntityPacket.yaw * 360 / 256F;
			pitch = moveEntityPacket.pitch * 360 / 256F;
		}
		entity.lerpTo(x, y, z, yaw, pitch, 3);
	}
	
	@Override
	public void handleEntityTagData(EntityTagDataPacket packet) {
		Entity entity = getEntityByID(packet.entityId);
        if (entity != null) {
            entity.readAdditionalSaveData(packet.tag);
        }
	}
	
	@Override
	public void handleSetMobSpawner(SetMobSpawnerPacket setMobSpawnerPacket) {
		// Skips the update when the block's chunk is not loaded on the client, and also when the
		// block entity there is not a mob spawner.
		if(mc.theWorld.isBlockLoaded(setMobSpawnerPacket.xPosition, setMobSpawnerPacket.yPosition, setMobSpawnerPacket.zPosition)) {
			BlockEntity blockEntity = mc.theWorld.getBlockEntity(setMobSpawnerPacket.xPosition, setMobSpawnerPacket.yPosition, setMobSpawnerPacket.zPosition);
			if(blockEntity instanceof MobSpawnerBlockEntity) {
				MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)blockEntity;
				spawner.setMobId(setMobSpawnerPacket.spawnType);
				spawner.setChanged();
			}
		}
	}
	
	@Override
	public void handleSetHotbarOffset(SetHotbarOffsetPacket setHotbarOffsetPacket) {
		// The second argument true is passed through to setHotbarOffset, the same flag
		// handleBlockItemSwitch passes.
		mc.thePlayer.inventory.setHotbarOffset(setHotbarOffsetPacket.hotbarOffset, true);
	}
	
	@Override
	public void handleDestroyEntity(RemoveEntityPacket packet) {
		worldClient.removeEntityFromWorld(packet.entityId);
	}
	
	@Override
	public void handleFlying(MovePlayerPacket movePlayerPacket) {
		LocalPlayer player = mc.thePlayer;
		double x = player.x;
		double y = player.y;
		double z = player.z;
		float yaw = player.yRot;
		float pitch = player.xRot;
		// Fields the packet does not carry keep the player's current values, so a rotation-only
		// packet does not move the player.
		if(movePlayerPacket.hasPosition) {
			x = movePlayerPacket.x;
			y = movePlayerPacket.y;
			z = movePlayerPacket.z;
		}
		if(movePlayerPacket.hasRotation) {
			yaw = movePlayerPacket.yaw;
			pitch = movePlayerPacket.pitch;
		}
		// Motion and slide offset are cleared so the player does not keep moving away from the
		// corrected spot.
		player.ySlideOffset = 0.0F;
		player.zd = 0.0D;
		player.yd = 0.0D;
		player.xd = 0.0D;
		player.absMoveTo(x, y, z, yaw, pitch);
		// The packet is reused for the reply. y becomes the bottom of the bounding box and yView
		// the player's y after absMoveTo.
		movePlayerPacket.x = player.x;
		movePlayerPacket.y = player.bb.minY;
		movePlayerPacket.z = player.z;
		movePlayerPacket.yView = player.y;
		netManager.addToSendQueue(movePlayerPacket);
		// Copying the current position into the previous-position fields stops the first frame
		// from interpolating from a stale spot. Closing the screen here removes the
		// terrain-loading screen shown by login or respawn.
		if(!started) {
			mc.thePlayer.xo = mc.thePlayer.x;
			mc.thePlayer.yo = mc.thePlayer.y;
			mc.thePlayer.zo = mc.thePlayer.z;
			started = true;
			mc.displayScreen(null);
		}
	}
	
	@Override
	public void handlePreChunk(ChunkVisibilityPacket packet) {
		// Forwards the chunk coordinates and mode of a ChunkVisibilityPacket to the world.
		worldClient.doPreChunk(packet.xPosition, packet.yPosition, packet.mode);
	}
	
	@Override
	public void handleMultiBlockChange(ChunkBlocksUpdatePacket packet) {
		int xBase = packet.xChunk * 16;
        int zBase = packet.zChunk * 16;

        for (int i = 0; i < packet.size; ++i) {
            int coord = packet.coordinateArray[i];
            // Masking with 16383 keeps only the low 14 bits of the type value.
            int type = packet.typeArray[i] & 16383;
            byte data = packet.metadataArray[i];
            int x = coord >> 0 & 15;
            int y = coord >> 8 & 255;
            int z = coord >> 4 & 15;
            // Each block is written and then given the one-block range calls, so the range start
            // and end are the same coordinates.
            worldClient.setBlockAndMetadataWithNotify(x + xBase, y, z + zBase, type, data);
            worldClient.func_711_c(x + xBase, y, z + zBase, x + xBase, y, z + zBase);
            worldClient.markBlocksDirty(x + xBase, y, z + zBase, x + xBase, y, z + zBase);
        }
	}
	
	@Override
	public void handleMapChunk(BlockRegionUpdatePacket packet) {
		worldClient.func_711_c(packet.xPosition, packet.yPosition, packet.zPosition, packet.xPosition + packet.xSize - 1, packet.yPosition + packet.ySize - 1, packet.zPosition + packet.zSize - 1);
		worldClient.setChunkData(packet.xPosition, packet.yPosition, packet.zPosition, packet.xSize, packet.ySize, packet.zSize, packet.chunk);
	}
	
	@Override
	public void handleBlockChange(BlockUpdatePacket blockUpdatePacket) {
		// Hands a single block's position, type and metadata to blockChange.
		worldClient.blockChange(blockUpdatePacket.xPosition, blockUpdatePacket.yPosition, blockUpdatePacket.zPosition, blockUpdatePacket.type, blockUpdatePacket.metadata);
	}

	@Override
	public void handleKickDisconnect(DisconnectPacket packet) {
		netManager.networkShutdown("disconnect.kicked", new Object[0]);
		disconnected = true;
		mc.changeWorld(null);
		mc.displayScreen(new ConnectFailedScreen("disconnect.disconnected", "disconnect.genericReason", new Object[] {packet.reason}));
	}

	@Override
	public void handleErrorMessage(String reason, Object[] errorLines) {
		if(disconnected) return;
		disconnected = true;
		// Each step is guarded on its own, so a failure while leaving the world still lets the GUI
		// be reset and the failure screen be shown.
		try {
			mc.changeWorld(null);
		}catch(Exception exception) {
			LOGGER.error("Exception when leaving world!", exception);
		}
		try {
			mc.displayScreen(null);
		}catch(Exception exception) {
			LOGGER.error("Exception when leaving GUI!", exception);
		}
		mc.displayScreen(new ConnectFailedScreen("disconnect.lost", reason, errorLines));
	}

	/**
	 * Queues one last packet and then calls serverShutdown. Does nothing once disconnected.
	 */
	public void func_28117_a(Packet packet) {
		if (!disconnected) {
			netManager.addToSendQueue(packet);
			netManager.serverShutdown();
		}

	}

	/**
	 * Outgoing packets are dropped silently after disconnection.
	 */
	public void addToSendQueue(Packet packet) {
		if(!disconnected) {
			netManager.addToSendQueue(packet);
		}
	}
	
	@Override
	public void handleCollect(TakeItemEntityPacket takeItemEntityPacket) {
		Entity collectedEntity = getEntityByID(takeItemEntityPacket.collectedEntityId);
		Entity collider = getEntityByID(takeItemEntityPacket.collectorEntityId);
		if(collider == null)
			collider = mc.thePlayer;
		if(collectedEntity != null) {
			// Volume 0.2; pitch is (a - b) * 0.7 + 1, doubled, for two random floats a and b, so
			// it falls between 0.6 and 3.4.
			worldClient.playSoundAtEntity(null, collectedEntity, "random.pop", 0.2F, ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.0F) * 2F);
			mc.particleEngine.add(new TakeAnimationParticle(mc.theWorld, collectedEntity, collider, -0.5F));
			// The collected entity is removed after the particle has been given a reference to it.
			worldClient.removeEntityFromWorld(takeItemEntityPacket.collectedEntityId);
		}
	}

	@Override
	public void handleChat(ChatPacket packet) {
		String msg;
		
		if(packet.encrypted) {
			try {
				msg = AES.decrypt(packet.message, AES.clientKeyChain);
			} catch (Exception e) {
				throw new RuntimeException("This crash is caused by outdated Java, please update to 8u161 or newer! If your Java version is out of date due to a technical requirement, please add the JCE Unlimited Strength Jurisdiction Policy Files to your installation. https://www.oracle.com/java/technologies/javase-jce-all-downloads.html", e);
			}
		}else {
			msg = packet.message;
		}
		
		int type = packet.type;
		// Type 1 shows the text in the held-item tooltip line. Every other type goes to the chat
		// log.
		if(type == 1) {
			mc.ingameHud.heldItemTooltipElement.setString(msg);
		} else {
			mc.ingameHud.addChatMessage(msg);
		}
	}

	/**
	 * Not an override: posts the packet's text to chat unchanged, with no decryption.
	 */
	public void handlePlayerJoin(ChatPacket chatPacket) {
		mc.ingameHud.addChatMessage(chatPacket.message);
	}

	public void handlePlayerLeave(ChatPacket chatPacket) {
		mc.ingameHud.addChatMessage(chatPacket.message);
	}
	
	@Override
	public void handleAnimation(AnimatePacket animatePacket) {
		Entity entity = getEntityByID(animatePacket.entityId);
		if(entity == null) return;
		if(animatePacket.animate == 1) {
			Player player = (Player)entity;
			player.swingItem();
		} else if(animatePacket.animate == 2) {
			entity.animateHurt();
		} else if(animatePacket.animate == 3) {
			Player player = (Player)entity;
			player.wakeUpPlayer(false, false);
		} else if(animatePacket.animate == 4) {
			Player player = (Player)entity;
			player.animate4();
		}
	}

	@Override
	public void handleSleep(SleepPacket sleepPacket) {
		Entity entity = getEntityByID(sleepPacket.entityID);
		if(entity == null) return;
		// Only the value 0 in this field triggers sleeping at the packet's bed position; other
		// values do nothing.
		if(sleepPacket.field_22046_e == 0) {
			Player player = (Player)entity;
			player.sleepInBedAt(sleepPacket.x, sleepPacket.y, sleepPacket.z);
		}
	}
	
	@Override
	public void handleHandshake(PreLoginPacket preLoginPacket) {
		if(preLoginPacket.username.equals("-")) {
			try {
				// A new RSA key pair is stored in static state. Its public half goes in the login
				// packet, and handleSendKey later needs its private half.
				RSA.RSAKeyChain = RSA.generateKeyPair();
				addToSendQueue(new LoginPacket(mc.session.username, mc.session.uuid, 29184, RSA.getPublicKey(RSA.RSAKeyChain.getPublic())));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}else {
			try {
				URL authURL = new URL("https://session.minecraft.net/game/joinserver.jsp?user=" + URLEncoder.encode(mc.session.username, "UTF-8") + "&sessionId=" + URLEncoder.encode(mc.session.sessionId, "UTF-8") + "&serverId=" + URLEncoder.encode(preLoginPacket.username, "UTF-8"));
				String responseMsg;
				// Only the first line of the reply is read. If the stream is empty, responseMsg is
				// null and the comparison below throws, which the outer catch turns into a
				// shutdown.
				try (BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(authURL.openStream()))) {
					responseMsg = bufferedreader.readLine();
				}
				if (responseMsg.equalsIgnoreCase("ok")) {
					try {
						RSA.RSAKeyChain = RSA.generateKeyPair();
						addToSendQueue(new LoginPacket(mc.session.username, mc.session.uuid, 29184, RSA.getPublicKey(RSA.RSAKeyChain.getPublic())));
					} catch (Exception e) {
						// This wrapper is itself caught by the outer catch, so on this path a
						// login packet failure becomes a disconnect screen, while the "-" path
						// rethrows.
						throw new RuntimeException("Exception while creating LoginPacket!", e);
					}
				} else {
					// A refusal shuts the connection with the server's reply as the reason.
					netManager.networkShutdown("disconnect.loginFailedInfo", new Object[] { responseMsg });
				}
			} catch (Exception exception) {
				LOGGER.error("Login Exception!", exception);
				netManager.networkShutdown("disconnect.genericReason", new Object[] { "Internal client error: " + exception });
			}
		}
	}
	
	@Override
	public void handleSendKey(AESSendKeyPacket packet) {
		try {
			AES.clientKeyChain = AES.getKey(RSA.decrypt(packet.KEY, RSA.RSAKeyChain.getPrivate()));
		} catch (Exception e) {
			throw new RuntimeException("Failed to get AES key!", e);
		}
	}
	
	@Override
	public void handlePlayerList(PlayerListPacket playerListPacket) {
		playerList.clear();
		
		String[] players = playerListPacket.players;
		String[] scores = playerListPacket.scores;
		
		for(int i = 0; i < players.length; i++) {
			this.playerList.put(players[i], scores[i]);
		}
	}
	
	/**
	 * Sets the flag before shutting down so tick stops reading and sends are dropped while the
	 * manager closes. Waking the threads lets them notice the shutdown.
	 */
	public void disconnect() {
		this.disconnected = true;
		this.netManager.wakeThreads();
		this.netManager.networkShutdown("disconnect.closed", new Object[0]);
	}

	@Override
	public void handleMobSpawn(AddMobPacket mobSpawnPacket) {
		double x = mobSpawnPacket.x / 32D;
		double y = mobSpawnPacket.y / 32D;
		double z = mobSpawnPacket.z / 32D;
		float yaw = mobSpawnPacket.yaw * 360 / 256F;
		float pitch = mobSpawnPacket.pitch * 360 / 256F;

		Mob mob = (Mob)EntityDispatcher.createEntity(mobSpawnPacket.type, mc.theWorld);
		mob.serverPosX = mobSpawnPacket.x;
		mob.serverPosY = mobSpawnPacket.y;
		mob.serverPosZ = mobSpawnPacket.z;
		mob.id = mobSpawnPacket.id;
		mob.absMoveTo(x, y, z, yaw, pitch);
		// The mob is flagged as a multiplayer entity before it enters the world.
		mob.isMultiplayerEntity = true;
		worldClient.addEntityToWorld(mobSpawnPacket.id, mob);
		// Synced data is applied after the mob has been added to the world. A null list leaves the
		// defaults in place.
		List<SynchedEntityData.DataItem<?>> dataList  = mobSpawnPacket.getUnpackedData();
		if (dataList  != null) {
			mob.getEntityData().assignValues(dataList);
		}
		// Nicknames are cut to 32 characters, as for players.
		mob.nickname = StringUtils.substring(mobSpawnPacket.nickname, 0, 32);
		mob.chatColor = mobSpawnPacket.chatColor;
	}

	@Override
	public void handleUpdateTime(SetTimePacket timePacket) {
		mc.theWorld.setWorldTime(timePacket.time);
	}

	@Override
	public void handleSpawnPosition(SetSpawnPositionPacket setSpawnpositionPacket) {
		// Writes the spawn point both to the player and to the world's level data.
		mc.thePlayer.setPlayerSpawnCoordinate(new ChunkCoordinates(setSpawnpositionPacket.x, setSpawnpositionPacket.y, setSpawnpositionPacket.z));
		mc.theWorld.getLevelData().setSpawn(setSpawnpositionPacket.x, setSpawnpositionPacket.y, setSpawnpositionPacket.z);
	}

	@Override
	public void handleAttachEntity(SetRidingPacket packet) {
		
		Entity passenger = this.getEntityByID(packet.passengerId);
		
		if(packet.passengerId == mc.thePlayer.id) {
			passenger = mc.thePlayer;
		}
		
		IVehicle vehicle;
		
		// A vehicle may be a block entity at the packet's coordinates or an entity named by
		// vehicleId. The block entity is cast to IVehicle.
		if (packet.isTileEntity) {
			vehicle = (IVehicle) worldClient.getBlockEntity(packet.x, packet.y, packet.z);
		}
		else {
			vehicle = this.getEntityByID(packet.vehicleId);
		}

		// Nothing happens when either side cannot be found.
		if(passenger != null && vehicle != null)
			passenger.startRiding(vehicle);
	}
	
	@Override
	public void handleEntityStatus(EnitityEventPacket packet) {
		Entity entity = getEntityByID(packet.entityId);
		if(entity != null) {
			// Forwards the status code and attack yaw to the entity's own handleEntityEvent.
			entity.handleEntityEvent(packet.entityStatus, packet.attackedAtYaw);
		}
	}

	/**
	 * The local player's id is checked first and resolved to mc.thePlayer. Every other id is
	 * looked up in the current worldClient, which may return null.
	 */
	protected Entity getEntityByID(int id) {
		if(id == mc.thePlayer.id)
			return mc.thePlayer;
		else
			return worldClient.getEntityFromId(id);
	}

	@Override
	public void handleUpdateHealth(SetHealthPacket healthPacket) {
		// Sets the local player's health straight from the packet value.
		mc.thePlayer.setHealth(healthPacket.healthMP);
	}

	@Override
	public void handleUpdatePlayerProfile(UpdatePlayerProfilePacket profilePacket) {
		PlayerProfile profile = new PlayerProfile(profilePacket.username, profilePacket.nickname, profilePacket.uuid, profilePacket.score, profilePacket.chatColor, profilePacket.isOperator);
		if(profile.uuid.equals(mc.thePlayer.uuid))
			mc.thePlayer.score = profile.scoreTotal;
		int index = findPlayerInList(profile);
		// A known name is dropped when the packet says offline, or replaced by the new profile. An
		// unknown name is appended whatever isOnline says.
		if(index != -1) {
			if(!profilePacket.isOnline)
				removePlayer(index);
			else
				players.set(index, profile);
		}else
			addPlayer(profile);
	}

	@Override
	public boolean isServerHandler() {
		return false;
	}

	@Override
	public void handleRespawn(RespawnPacket respawnPacket) {
		if(respawnPacket.respawnDimensionId != mc.thePlayer.dimension) {
			started = false;
			this.worldClient = new WorldClient(mc, this, worldClient.getLevelData().getRandomSeed(), respawnPacket.respawnDimensionId, respawnPacket.respawnWorldTypeId);
			worldClient.isClientSide = true;
			mc.changeWorld(this.worldClient);
			mc.thePlayer.dimension = respawnPacket.respawnDimensionId;
			mc.displayScreen(new DownloadTerrainScreen(this));
		}
		mc.respawn(true, respawnPacket.respawnDimensionId);
	}
	
	@Override
	public void handleExplosion(ExplosionPacket explosionPacket) {
		Explosion explosion;
		if(explosionPacket.isCannonball)
			explosion = new ExplosionCannonball(mc.theWorld, null, explosionPacket.explosionX, explosionPacket.explosionY, explosionPacket.explosionZ, explosionPacket.explosionSize);
		else
			explosion = new Explosion(mc.theWorld, null, explosionPacket.explosionX, explosionPacket.explosionY, explosionPacket.explosionZ, explosionPacket.explosionSize);
		explosion.destroyedBlockPositions = explosionPacket.destroyedBlockPositions;
		explosion.addEffects(true);
	}

	@Override
	public void handleOpenWindow(ContainerOpenPacket containerOpenPacket) {
		if(containerOpenPacket.inventoryType == 0) {
			// For type 0 the container is a plain SimpleContainer sized by the packet's slot count
			// and labelled with its title.
			SimpleContainer container = new SimpleContainer(containerOpenPacket.windowTitle, containerOpenPacket.slotsCount);
			mc.thePlayer.displayContainerScreen(container);
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		} else if(containerOpenPacket.inventoryType == 2) {
			// The block entities built here are local objects, not ones taken from the world;
			// their contents arrive by later slot and data packets.
			FurnaceBlockEntity furnace = new FurnaceBlockEntity();
			mc.thePlayer.displayFurnaceScreen(furnace);
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		} else if(containerOpenPacket.inventoryType == 3) {
			DispenserBlockEntity dispenser = new DispenserBlockEntity();
			mc.thePlayer.displayDispenserScreen(dispenser);
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		} else if (containerOpenPacket.inventoryType == 4) {
			BlastFurnaceBlockEntity blastFurnaceBlockEntity = new BlastFurnaceBlockEntity();
			mc.thePlayer.displayFurnaceScreen(blastFurnaceBlockEntity);
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		}else if(containerOpenPacket.inventoryType == 5) {
			TrommelBlockEntity tileEntityTrommel = new TrommelBlockEntity();
			mc.thePlayer.displayTrommelScreen(tileEntityTrommel);
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		} else if (containerOpenPacket.inventoryType == 7) {
			mc.thePlayer.displayPaintingPickerScreen();
		} else if(containerOpenPacket.inventoryType == 1) {
			LocalPlayer player = mc.thePlayer;
			// The workbench screen is opened at the player's own floored block position.
			mc.thePlayer.displayWorkbenchScreen(MathHelper.floor(player.x), MathHelper.floor(player.y), MathHelper.floor(player.z));
			mc.thePlayer.craftingInventory.containerId = containerOpenPacket.windowId;
		}
	}
	
	@Override
	public void handleOpenFlagWindow(FlagOpenPacket flagOpenPacket) {
		// The editor opens only if a flag block entity exists at the given position.
		BlockEntity tileEntity = worldClient.getBlockEntity(flagOpenPacket.x, flagOpenPacket.y, flagOpenPacket.z);
		if (tileEntity instanceof FlagBlockEntity) {
			FlagBlockEntity tileEntityFlag = (FlagBlockEntity) tileEntity;
			mc.thePlayer.displayFlagEditorScreen(tileEntityFlag);
			mc.thePlayer.craftingInventory.containerId = flagOpenPacket.windowId;
		}
	}

	@Override
	public void handlePhotoMode(PhotoModePacket packet) {
		// Writes a static field, so the setting applies to every PauseScreen.
		PauseScreen.photoModeDisabled = packet.disabled;
	}
	
	@Override
	public void handleSetSlot(ContainerSetSlotPacket containerSetslotPacket) {
		if(containerSetslotPacket.windowId == -1) {
			mc.thePlayer.inventory.setHeldItemStack(containerSetslotPacket.myItemStack);
		} else if(containerSetslotPacket.windowId == 0 && containerSetslotPacket.itemSlot >= 36 && containerSetslotPacket.itemSlot < 45) {
			ItemStack itemstack = mc.thePlayer.inventorySlots.getSlot(containerSetslotPacket.itemSlot).getItem();
			// A stack that is new or larger than the current one gets animationsToGo = 5 before it
			// is placed.
			if(containerSetslotPacket.myItemStack != null && (itemstack == null || itemstack.stackSize < containerSetslotPacket.myItemStack.stackSize)) {
				containerSetslotPacket.myItemStack.animationsToGo = 5;
			}
			mc.thePlayer.inventorySlots.setItem(containerSetslotPacket.itemSlot, containerSetslotPacket.myItemStack);
		} else if(containerSetslotPacket.windowId == mc.thePlayer.craftingInventory.containerId) {
			mc.thePlayer.craftingInventory.setItem(containerSetslotPacket.itemSlot, containerSetslotPacket.myItemStack);
		}
	}
	
	@Override
	public void handleTransaction(ContainerAckPacket containerAckPacket) {
		AbstractContainerMenu container = null;
		if(containerAckPacket.windowId == 0) {
			container = mc.thePlayer.inventorySlots;
		} else if(containerAckPacket.windowId == mc.thePlayer.craftingInventory.containerId) {
			container = mc.thePlayer.craftingInventory;
		}
		if(container != null) {
			if(containerAckPacket.accepted) {
				container.deleteBackup(containerAckPacket.shortWindowId);
			} else {
				container.rollbackToBackup(containerAckPacket.shortWindowId);
				addToSendQueue(new ContainerAckPacket(containerAckPacket.windowId, containerAckPacket.shortWindowId, true));
			}
		}
	}
	
	@Override
	public void handleWindowItems(ContainerSetContentPacket setContentPacket) {
		// Replaces every slot at once. An id matching neither the inventory nor the open container
		// is ignored.
		if(setContentPacket.windowId == 0) {
			mc.thePlayer.inventorySlots.setAll(setContentPacket.stackList);
		} else if(setContentPacket.windowId == mc.thePlayer.craftingInventory.containerId) {
			mc.thePlayer.craftingInventory.setAll(setContentPacket.stackList);
		}
	}
	
	@Override
	public void handleUpdateProgressbar(ContainerSetDataPacket setDataPacket) {
		handleInvalidPacket(setDataPacket);
		// The progress value is applied only when a container is open and its id matches.
		if(mc.thePlayer.craftingInventory != null && mc.thePlayer.craftingInventory.containerId == setDataPacket.windowId) {
			mc.thePlayer.craftingInventory.setData(setDataPacket.progressBar, setDataPacket.progressBarValue);
		}
	}
	
	@Override
	public void handlePlayerInventory(SetEquippedItemPacket equippedItemPacket) {
		Entity entity = getEntityByID(equippedItemPacket.entityID);
		if(entity != null) {
			// Forwards the slot, item id, metadata and item data to the entity's setEquippedSlot.
			entity.setEquippedSlot(equippedItemPacket.slot, equippedItemPacket.itemID, equippedItemPacket.itemMeta, equippedItemPacket.itemData);
		}
	}

	@Override
	public void handlePlayerHeldObject(SetHeldObjectPacket setHeldObjectPacket) {
		Entity host = getEntityByID(setHeldObjectPacket.entityID);
		if (host != null) {
			// A null tag clears the held object. Otherwise a carriable is rebuilt from the tag
			// with the host as holder.
			if (setHeldObjectPacket.objectTag == null) {
				host.setHeldObject(null);
			}
			else {
				host.setHeldObject(ICarriable.createAndLoadCarriable(host, setHeldObjectPacket.objectTag));
			}
		}
	}
	
	@Override
	public void handleCloseWindow(ContainerClosePacket containerClosePacket) {
		// Closes whatever screen the player has open; the window id in the packet is not checked.
		mc.thePlayer.closeScreen();
	}
	
	@Override
	public void handlePlayNoteBlock(BlockEventPacket packet) {
		// Passes the packet's instrument type and pitch values to triggerEvent at the given block.
		mc.theWorld.triggerEvent(packet.xLocation, packet.yLocation, packet.zLocation, packet.instrumentType, packet.pitch);
	}

	@Override
	public void handleBed(BedMessagePacket bedMessagePacket) {
		int toSend = bedMessagePacket.bedState;

		// The state indexes a table of translation keys. Out-of-range values and empty entries
		// show nothing.
		if (toSend >= 0 && toSend < BedMessagePacket.BED_MESSAGE_KEYS.length && BedMessagePacket.BED_MESSAGE_KEYS[toSend] != null) {
			mc.thePlayer.sendTranslatedChatMessage(BedMessagePacket.BED_MESSAGE_KEYS[toSend]);
		}
	}

	@Override
	public void handleMapData(MapDataPacket mapDataPacket) {
		// Only the map item's id is accepted. meta selects the saved map and the colour data
		// replaces its pixels; other ids only log a warning.
		if(mapDataPacket.itemId == Items.MAP.id) {
			MapItem.getOrCreateSavedData(mapDataPacket.meta, mapDataPacket.scale, mc.theWorld).setColors(mapDataPacket.mapData);
		} else {
			LOGGER.warn("Unexpected itemId: {}", mapDataPacket.itemId);
		}
	}

	@Override
	public void handlePlaySoundEffect(PlaySoundEffectPacket packet) {
		this.mc.theWorld.playSoundEffect(packet.soundID, packet.x, packet.y, packet.z, packet.data);
	}

	@Override
	public void handlePlaySoundDirectly(PlaySoundEffectDirectPacket packet) {
		// The numeric id is turned into a path through the table set by handleIds; an unknown id
		// plays nothing.
		String soundPath = SoundTypes.getSoundById(packet.soundId);
		if (soundPath == null)
			return;
		
		mc.sndManager.playSoundAt(soundPath, packet.soundType,
				(float)packet.x, (float)packet.y,
				(float)packet.z,
				packet.volume, packet.pitch);
	}
	
	@Override
	public void handleSpawnParticle(AddParticlePacket addParticlePacket) {
		// A group spawns amount particles. Position is offset uniformly by up to the random offset
		// on each axis, and motion by a Gaussian value times the random motion, so randOffX 2
		// spreads x over [x, x + 2).
		if(addParticlePacket.isGroup) {
			for(int i = 0; i < addParticlePacket.amount; i++) {
				mc.renderGlobal.addParticle(addParticlePacket.particleKey, addParticlePacket.x + (rand.nextDouble() * addParticlePacket.randOffX), addParticlePacket.y + (rand.nextDouble() * addParticlePacket.randOffY), addParticlePacket.z + (rand.nextDouble() * addParticlePacket.randOffZ), addParticlePacket.motionX + (rand.nextGaussian() * addParticlePacket.randMotionX), addParticlePacket.motionY + (rand.nextGaussian()  * addParticlePacket.randMotionY), addParticlePacket.motionZ + (rand.nextGaussian()  * addParticlePacket.randMotionZ), addParticlePacket.data, addParticlePacket.maxDistance);
			}
		} else {
			mc.renderGlobal.addParticle(addParticlePacket.particleKey, addParticlePacket.x, addParticlePacket.y, addParticlePacket.z, addParticlePacket.motionX, addParticlePacket.motionY, addParticlePacket.motionZ, addParticlePacket.data, addParticlePacket.maxDistance);
		}
	}

	@Override
	public void handleStatistic(StatisticPacket statisticPacket) {
		// Adds valueChange to the stat that the id resolves to.
		mc.thePlayer.addStat(StatList.getStat(statisticPacket.statID), statisticPacket.valueChange);
	}

	@Override
	public void handleEntityPlayerGamemode(PlayerGamemodePacket packet) {
		Entity entity = getEntityByID(packet.entityId);
		if (entity instanceof Player) {
			((Player) entity).setGamemode(Gamemode.gamemodesList[packet.gamemodeId]);
		}
	}

	@Override
	public void handleEntityNickname(EntityNicknamePacket entityNicknamePacket) {
		Entity entity = getEntityByID(entityNicknamePacket.entityId);
		// Only mobs carry nicknames, truncated to 32 characters as elsewhere.
		if (entity instanceof Mob) {
			((Mob) entity).nickname = StringUtils.substring(entityNicknamePacket.nickname, 0, 32);
			((Mob) entity).chatColor = entityNicknamePacket.chatColor;
		}
	}

	@Override
	public void handleBlockItemSwitch(SetCarriedItemPacket setCarriedItemPacket) {
		// Selects a hotbar slot locally, passing true as the same second argument used for the
		// hotbar offset.
		mc.thePlayer.inventory.setCurrentItemIndex(setCarriedItemPacket.id, true);
	}

	@Override
	public void handleTileEntityData(BlockEntityDataPacket packet) {
		if(!(BlockEntity.getClassFromID(packet.tag.getString("id")) == null)) {
			BlockEntity entity = worldClient.getBlockEntity(packet.tag.getInteger("x"), packet.tag.getInteger("y"), packet.tag.getInteger("z"));
			
			if (entity != null && entity.getClass() == BlockEntity.getClassFromID(packet.tag.getString("id"))) {
				entity.readFromNBT(packet.tag);
			}else {
				
				BlockEntity newEntity = BlockEntity.createAndLoadEntity(packet.tag);
				
				if (newEntity != null) {
					mc.theWorld.setBlockTileEntity(newEntity.x, newEntity.y, newEntity.z, newEntity);
				}
			}

			worldClient.markBlockDirty(packet.tag.getInteger("x"), packet.tag.getInteger("y"), packet.tag.getInteger("z"));
		}
	}
	
	@Override
	public void handleGameRule(GameRulePacket packet){
		LevelData levelData = mc.theWorld.getLevelData();
		// Rule values are copied into the current world's level data only when the packet carries
		// them.
		if(packet.getGameRules() != null) {
			levelData.getGameRules().setValues(packet.getGameRules());
		}
	}

	@Override
	public void handleSyncedRecipe(RecipeSyncPacket recipeSyncPacket) {
		if(Registries.RECIPES.getAllSerializableRecipes().isEmpty()) {
			LOGGER.info("Receiving {} recipes from server..", recipeSyncPacket.maxRecipes);
		}
		DataLoader.loadRecipeFromServer(recipeSyncPacket);
		if(Registries.RECIPES.getAllSerializableRecipes().size() == recipeSyncPacket.maxRecipes) {
			LOGGER.info("All recipes received!");
			Registries.RECIPES.invalidateCaches();
			// Setting the search text to "_" and back to "" makes updatePages run twice, the last
			// time with the empty query, so the guidebook is rebuilt with the full recipe set.
			SearchPage.searchField.setText("_");
			PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
			GuidebookScreen.getPageManager().updatePages();
			SearchPage.searchField.setText("");
			PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
			GuidebookScreen.getPageManager().updatePages();
		}
	}
	
	@Override
	public void handleIds(SyncIDsPacket packet) {
		// Stores the server's sound id table, which handlePlaySoundDirectly then reads.
		SoundTypes.setSoundIds(packet.soundIds);
	}
	
	@Override
	public void handleCustomPayload(CustomPayloadPacket packet) {
		// The first four payload bytes form a big-endian int, so bytes 0, 0, 1, 44 give 300.
		// Byte.toUnsignedInt stops a negative byte from sign-extending over the higher bits when
		// the values are combined.
		if("BTA|RainbowStart".equals(packet.channel)) {
			int value = Byte.toUnsignedInt(packet.data[0]) << 24 | Byte.toUnsignedInt(packet.data[1]) << 16 | Byte.toUnsignedInt(packet.data[2]) << 8 | Byte.toUnsignedInt(packet.data[3]);
			worldClient.addRainbow(value);
		}
	}

	@Override
	public void handleCommandManagerPacket(CommandManagerPacket packet) {
		// Stores the server's command suggestions in a static field read by the chat suggestion
		// element.
		ChatSuggestionsElement.serverSuggestions = packet.suggestions;
	}
}
