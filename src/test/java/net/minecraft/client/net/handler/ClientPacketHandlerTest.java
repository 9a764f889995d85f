package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.nbt.CompoundTag;
import java.util.*;
import net.minecraft.client.entity.particle.*;
import net.minecraft.client.entity.player.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.chat.ChatSuggestionsElement;
import net.minecraft.client.gui.guidebook.GuidebookScreen;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.entity.*;
import net.minecraft.core.data.gamerule.GameRules;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.entity.*;
import net.minecraft.core.entity.projectile.Projectile;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.*;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.data.SynchedEntityData.DataItem;
import net.minecraft.core.world.weather.Weathers;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerTest extends NetFixture {
	private static final String LONG = "A nickname longer than thirty-two characters";

	private static CompoundTag tag(String id, int x, int y, int z) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", id); tag.putInteger("x", x); tag.putInteger("y", y); tag.putInteger("z", z);
		return tag;
	}

	private static AddPlayerPacket player(int id) {
		CompoundTag carried = tag("Dispenser", 0, 0, 0);
		carried.putInteger("blockId", 23);
		return pk(AddPlayerPacket.class, "entityId", id, "name", "Other", "nickname", "Oth", "uuid", UUID.randomUUID(), "currentItem", 1030,
			"xPosition", 320, "yPosition", 2048, "rotation", (byte) -128, "heldObjectTag", carried);
	}

	private static AddMobPacket mob(int id, int type) {
		return pk(AddMobPacket.class, "id", id, "type", type, "x", 32, "y", 2048, "z", -64, "yaw", (byte) 64, "nickname", LONG, "data", List.of(new DataItem<>(16, (byte) 3)));
	}

	@Test
	void m1OfflineLoginBuildsTheGameAndTheFirstPositionClosesTheScreen() throws Exception {
		server.packetDelay = 3;
		connect();
		tickUntil(() -> mc.thePlayer != null);
		LoginPacket login = last(LoginPacket.class);
		assertAllTrue(last(PreLoginPacket.class).username.equals("Player"), login.username.equals("Player"), login.uuid.equals(mc.session.uuid));
		assertArrayEquals(server.key.getEncoded(), AES.clientKeyChain.getEncoded());
		assertInstanceOf(PlayerControllerMP.class, mc.playerController);
		WorldClient world = assertInstanceOf(WorldClient.class, mc.theWorld);
		assertAllTrue(world.isClientSide, world.getLevelData().getRandomSeed() == 4242L, world.worldType == 3, NetworkManager.PACKET_DELAY == 3, Registries.RECIPES.recipes.isEmpty());
		assertEquals(77, assertInstanceOf(MultiplayerLocalPlayer.class, mc.thePlayer).id);
		assertSame(handler, assertInstanceOf(DownloadTerrainScreen.class, mc.currentScreen).subject);
		assertEquals(1, mc.statsCounter.totals.get(StatList.joinMultiplayerStat));

		server.send(pk(MovePlayerPacket.class, "hasPosition", true, "hasRotation", true, "x", 8.5, "y", 70, "z", -3.5, "yaw", 90));
		tickUntil(() -> mc.currentScreen == null);
		assertAllTrue(mc.thePlayer.x == 8.5, mc.thePlayer.y == 70, mc.thePlayer.yRot == 90, mc.thePlayer.xo == 8.5);
		MovePlayerPacket echo = last(MovePlayerPacket.class);
		assertAllTrue(echo.x == 8.5, echo.yView == 70, echo.y == mc.thePlayer.bb.minY);
	}

	@Test
	void m1OnlineLoginFailsOnTheConnectFailedScreenWithoutLeavingTheMachine() throws Exception {
		server.serverId = "a1b2c3";
		// Without a session id no session URL is built: the online path fails before any connection.
		mc.session.sessionId = null;
		connect();
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		assertAllTrue(screen.title.equals("disconnect.lost"), screen.reason.equals("disconnect.genericReason"), mc.theWorld == null);
		assertTrue(String.valueOf(screen.args[0]).startsWith("Internal client error: "));
		assertTrue(server.received.stream().noneMatch(LoginPacket.class::isInstance));
	}

	@Test
	void m2BlocksAndWorldStateFollowTheServer() throws Exception {
		login();
		WorldClient w = (WorldClient) mc.theWorld;
		CompoundTag burning = tag("Furnace", 5, 60, 5);
		burning.putInteger("burnTime", 80);
		GameRules rules = new GameRules();
		rules.values.put("doDaylightCycle", "false");
		sendAndHandle(pk(BlockRegionUpdatePacket.class, "xPosition", 2, "yPosition", 60, "zPosition", 3, "xSize", 2, "ySize", 1, "zSize", 1, "chunk", new byte[]{5, 7, 0, 2}),
			pk(BlockUpdatePacket.class, "xPosition", 4, "yPosition", 61, "zPosition", 3, "type", 9, "metadata", 1),
			pk(ChunkBlocksUpdatePacket.class, "xChunk", 1, "zChunk", -1, "size", 1, "coordinateArray", new short[]{3 | 5 << 4 | 64 << 8}, "typeArray", new short[]{11}, "metadataArray", new byte[]{3}),
			pk(ChunkVisibilityPacket.class, "mode", true),
			pk(SetTimePacket.class, "time", 6000L), pk(SetSpawnPositionPacket.class, "x", 1, "y", 64, "z", 2),
			pk(WeatherStatusPacket.class, "newId", 1, "duration", 400), pk(WeatherStatusPacket.class, "dimId", 1, "id", 3, "newId", 3),
			pk(WeatherEffectPacket.class, "effectId", 1, "id", 500, "x", 64, "y", 2048),
			pk(BlockEventPacket.class, "xLocation", 1, "instrumentType", 4, "pitch", 5),
			pk(BlockEntityDataPacket.class, "tag", tag("Furnace", 5, 60, 5)), pk(BlockEntityDataPacket.class, "tag", tag("MobSpawner", 6, 60, 5)),
			pk(SetMobSpawnerPacket.class, "xPosition", 6, "yPosition", 60, "zPosition", 5, "spawnType", "Zombie"),
			pk(GameRulePacket.class, "gameRules", rules), pk(MapDataPacket.class, "itemId", 1113, "meta", 9, "mapData", new byte[]{1, 2}),
			pk(CustomPayloadPacket.class, "channel", "BTA|RainbowStart", "data", new byte[]{0, 0, 1, 2}));
		assertAllTrue(w.getBlockId(2, 60, 3) == 5, w.getBlockId(3, 60, 3) == 7, w.getBlockMetadata(3, 60, 3) == 2, w.getBlockId(4, 61, 3) == 9,
			w.getBlockId(19, 64, -11) == 11, w.getBlockMetadata(19, 64, -11) == 3, w.visibleChunks.contains(0L), w.worldTime >= 6000 && w.worldTime < 6100,
			w.getLevelData().spawnY == 64, new ChunkCoordinates(1, 64, 2).equals(mc.thePlayer.spawnCoordinate),
			w.weatherManager.currentWeather == Weathers.WEATHERS[0], w.weatherManager.nextWeather == Weathers.WEATHERS[1], w.weatherManager.duration == 400,
			w.weatherEffects.get(0) instanceof LightningEntity l && l.id == 500 && l.x == 2 && l.y == 64, w.sounds.contains("event 4 5 1 0 0"),
			"Zombie".equals(((MobSpawnerBlockEntity) w.getBlockEntity(6, 60, 5)).mobId), w.getLevelData().getGameRules().values.get("doDaylightCycle").equals("false"),
			Arrays.equals(new byte[]{1, 2}, MapItem.maps.get(9).colors), w.rainbows.equals(List.of(258)));
		BlockEntity furnace = w.getBlockEntity(5, 60, 5);
		assertInstanceOf(FurnaceBlockEntity.class, furnace);

		ExplosionPacket explosion = pk(ExplosionPacket.class, "explosionX", 3.0, "explosionY", 60.0, "explosionZ", 3.0);
		explosion.destroyedBlockPositions.add(new ChunkCoordinates(2, 60, 3));
		sendAndHandle(explosion, pk(ChunkVisibilityPacket.class, "xPosition", 1, "yPosition", -1), pk(BlockEntityDataPacket.class, "tag", burning));
		assertAllTrue(w.getBlockId(2, 60, 3) == 0, w.getBlockId(3, 60, 3) == 7, w.getBlockId(19, 64, -11) == 0, w.sounds.contains("random.explode 3.0 60.0 3.0"),
			w.getBlockEntity(5, 60, 5) == furnace, furnace.data.getInteger("burnTime") == 80);
	}

	@Test
	void m3EntitiesSpawnAndFollowTheServer() throws Exception {
		login();
		WorldClient w = (WorldClient) mc.theWorld;
		sendAndHandle(pk(AddItemEntityPacket.class, "entityId", 10, "itemID", 1074, "count", 3, "xPosition", 64, "yd", 64), mob(11, 1),
			pk(AddEntityPacket.class, "entityId", 12, "type", 60, "ownerId", 11, "xPosition", 32, "hasVelocity", true, "xVelocity", 4000),
			pk(AddEntityPacket.class, "entityId", 13, "type", 99), player(14), mob(15, 2),
			pk(AddPaintingPacket.class, "entityId", 16, "key", "kebab", "xPosition", 1, "direction", 2));
		ItemEntity item = (ItemEntity) w.getEntityFromId(10);
		Mob mob = (Mob) w.getEntityFromId(11);
		RemotePlayer other = (RemotePlayer) w.getEntityFromId(14);
		PaintingEntity painting = (PaintingEntity) w.getEntityFromId(16);
		assertAllTrue(item.item.itemID == 1074, item.item.stackSize == 3, item.x == 2, item.yd == 0.5,
			mob.x == 1, mob.y == 64, mob.yRot == 90, mob.isMultiplayerEntity, mob.nickname.equals(LONG.substring(0, 32)), mob.getEntityData().values.get(16).equals((byte) 3),
			w.getEntityFromId(12) instanceof Projectile p && p.owner == mob && p.x == 1 && p.xd == 0.5, w.getEntityFromId(13) == null,
			other.username.equals("Other"), other.nickname.equals("Oth"), other.x == 10, other.yRot == -180, other.getCurrentEquippedItem().itemID == 1030,
			((net.minecraft.core.world.ICarriable.CarriedBlock) other.getHeldObject()).blockId == 23,
			w.getEntityFromId(15) instanceof net.minecraft.core.entity.animal.FireflyClusterMob, painting.art == ArtType.KEBAB, painting.direction == 2);

		sendAndHandle(pk(AddPaintingPacket.class, "entityId", 16, "key", "pool", "xPosition", 4, "itemID", 1100, "meta", 2),
			pk(MoveEntityPacket.class, "id", 11, "x", (byte) 32, "z", (byte) -32), pk(SetEntityMotionPacket.class, "entityId", 10, "motionY", 8000),
			pk(SetEntityDataPacket.class, "entityId", 11, "data", List.of(new DataItem<>(17, "x"))), pk(EntityTagDataPacket.class, "entityId", 11, "tag", new CompoundTag()),
			pk(SetRidingPacket.class, "passengerId", 77, "vehicleId", 11), pk(EnitityEventPacket.class, "entityId", 11, "entityStatus", (byte) 2),
			pk(AnimatePacket.class, "entityId", 14, "animate", 1), pk(AnimatePacket.class, "entityId", 11, "animate", 2),
			pk(SleepPacket.class, "entityID", 14, "x", 5, "y", 6, "z", 7), pk(SetEquippedItemPacket.class, "entityID", 14, "slot", 4, "itemID", 1045),
			pk(SetHeldObjectPacket.class, "entityID", 14), pk(EntityNicknamePacket.class, "entityId", 11, "nickname", "Bob", "chatColor", (byte) 2),
			pk(PlayerGamemodePacket.class, "entityId", 14, "gamemodeId", 1), pk(SetHealthPacket.class, "healthMP", 7),
			pk(SetHotbarOffsetPacket.class, "hotbarOffset", 2), new SetCarriedItemPacket(5));
		assertAllTrue(w.getEntityFromId(16) == painting, painting.art == ArtType.POOL, painting.blockX == 4, painting.stack.metadata == 2,
			mob.serverPosX == 64, mob.x == 2, mob.z == -3, item.yd == 1, mob.getEntityData().values.get(17).equals("x"), mob.additionalData != null,
			mc.thePlayer.vehicle == mob, mob.lastEvent == 2, other.swings == 1, mob.hurtTime > 0, new ChunkCoordinates(5, 6, 7).equals(other.bedPosition),
			other.inventory.armorInventory[3].itemID == 1045, other.getHeldObject() == null, mob.nickname.equals("Bob"), mob.chatColor == 2,
			other.getGamemode() == Gamemode.CREATIVE, mc.thePlayer.getHealth() == 7, mc.thePlayer.inventory.hotbarOffset == 2, mc.thePlayer.inventory.currentItem == 5);

		sendAndHandle(pk(TeleportEntityPacket.class, "id", 11, "x", 320, "y", 64, "z", 32), pk(AnimatePacket.class, "entityId", 14, "animate", 3),
			pk(TakeItemEntityPacket.class, "collectedEntityId", 10, "collectorEntityId", 77), pk(RemoveEntityPacket.class, "entityId", 14));
		assertAllTrue(mob.x == 10, mob.y == 2.015625, other.bedPosition == null, other.removed, w.getEntityFromId(10) == null, w.getEntityFromId(14) == null,
			w.sounds.contains("random.pop 10"), particles.get(0) instanceof TakeAnimationParticle);
	}

	@Test
	void packetsForAnUnknownEntityAreIgnored() throws Exception {
		login();
		int entities = mc.theWorld.entities.size();
		sendAndHandle(pk(MoveEntityPacket.class, "id", 999), pk(TeleportEntityPacket.class, "id", 999), pk(SetEntityMotionPacket.class, "entityId", 999),
			pk(SetEntityDataPacket.class, "entityId", 999), pk(EnitityEventPacket.class, "entityId", 999), pk(AnimatePacket.class, "entityId", 999, "animate", 1),
			pk(SleepPacket.class, "entityID", 999), pk(SetEquippedItemPacket.class, "entityID", 999), pk(EntityNicknamePacket.class, "entityId", 999),
			pk(PlayerGamemodePacket.class, "entityId", 999), pk(SetRidingPacket.class, "passengerId", 999, "vehicleId", 77),
			pk(TakeItemEntityPacket.class, "collectedEntityId", 999, "collectorEntityId", 77), pk(RemoveEntityPacket.class, "entityId", 999));
		assertAllTrue(mc.theWorld.entities.size() == entities, mc.thePlayer.x == 8.5, mc.thePlayer.vehicle == null, particles.isEmpty(), mc.theWorld.sounds.isEmpty());
	}

	@Test
	void m4WindowsOpenWithTheServersIdAndSlotsProgressAndTransactionsApply() throws Exception {
		login();
		mc.thePlayer.setPos(3.7, 64.2, -0.5);
		Class<?>[] subjects = {SimpleContainer.class, ChunkCoordinates.class, FurnaceBlockEntity.class, DispenserBlockEntity.class, BlastFurnaceBlockEntity.class, TrommelBlockEntity.class};
		for (int type = 5; type >= 0; type--) {
			sendAndHandle(pk(ContainerOpenPacket.class, "inventoryType", type, "windowId", 10 + type, "windowTitle", "Chest", "slotsCount", 27));
			assertAllTrue(mc.currentScreen.subject.getClass() == subjects[type], mc.thePlayer.craftingInventory.containerId == 10 + type);
		}
		assertEquals(27, ((SimpleContainer) mc.currentScreen.subject).items.length);
		sendAndHandle(pk(ContainerOpenPacket.class, "inventoryType", 1, "windowId", 11));
		assertEquals(new ChunkCoordinates(3, 64, -1), mc.currentScreen.subject);
		sendAndHandle(pk(ContainerOpenPacket.class, "inventoryType", 7));
		assertSame(ArtType.class, mc.currentScreen.subject);
		sendAndHandle(pk(BlockEntityDataPacket.class, "tag", tag("Flag", 1, 2, 3)), pk(FlagOpenPacket.class, "windowId", 31, "x", 1, "y", 2, "z", 3), pk(FlagOpenPacket.class, "windowId", 32));
		assertAllTrue(mc.currentScreen.subject == mc.theWorld.getBlockEntity(1, 2, 3), mc.thePlayer.craftingInventory.containerId == 31);
		sendAndHandle(new ContainerClosePacket());
		assertAllTrue(mc.currentScreen == null, mc.thePlayer.craftingInventory == mc.thePlayer.inventorySlots);

		sendAndHandle(pk(ContainerSetSlotPacket.class, "windowId", -1, "myItemStack", new ItemStack(1074, 2, 0)),
			pk(ContainerSetSlotPacket.class, "windowId", 0, "itemSlot", 36, "myItemStack", new ItemStack(1074, 5, 0)),
			pk(ContainerSetSlotPacket.class, "windowId", 0, "itemSlot", 1, "myItemStack", new ItemStack(1073, 1, 0)),
			pk(ContainerOpenPacket.class, "inventoryType", 2, "windowId", 5));
		AbstractContainerMenu own = mc.thePlayer.inventorySlots, furnace = mc.thePlayer.craftingInventory;
		assertAllTrue(mc.thePlayer.inventory.heldItemStack.stackSize == 2, own.getSlot(36).getItem().animationsToGo == 5, own.getSlot(1).getItem().animationsToGo == 0);
		sendAndHandle(pk(ContainerSetSlotPacket.class, "windowId", 5, "itemSlot", 0, "myItemStack", new ItemStack(1073, 4, 0)),
			pk(ContainerSetContentPacket.class, "windowId", 5, "stackList", Arrays.asList(null, new ItemStack(1073, 8, 0))),
			pk(ContainerSetDataPacket.class, "windowId", 5, "progressBar", 1, "progressBarValue", 120), pk(ContainerSetDataPacket.class, "windowId", 6, "progressBar", 2));
		assertAllTrue(furnace.getSlot(0).getItem() == null, furnace.getSlot(1).getItem().stackSize == 8, furnace.data.get(1) == 120, !furnace.data.containsKey(2));

		furnace.setItem(2, new ItemStack(1073, 1, 0));
		short accepted = furnace.backup(mc.thePlayer.inventory);
		furnace.setItem(2, null);
		short refused = furnace.backup(mc.thePlayer.inventory);
		furnace.setItem(2, new ItemStack(1064, 9, 0));
		mc.thePlayer.inventory.setHeldItemStack(null);
		sendAndHandle(new ContainerAckPacket(5, accepted, true), new ContainerAckPacket(5, refused, false));
		assertAllTrue(!furnace.hasBackup(accepted), !furnace.hasBackup(refused), furnace.getSlot(2).getItem() == null, mc.thePlayer.inventory.heldItemStack.stackSize == 2);
		List<ContainerAckPacket> acks = received(ContainerAckPacket.class);
		assertAllTrue(acks.size() == 1, acks.get(0).windowId == 5, acks.get(0).shortWindowId == refused, acks.get(0).accepted);
	}

	private static UpdatePlayerProfilePacket profile(String name, UUID uuid, int score, boolean online) {
		return pk(UpdatePlayerProfilePacket.class, "username", name, "nickname", name, "uuid", uuid, "score", score, "isOnline", online);
	}

	@Test
	void m5ChatPlayersStatisticsAndBedMessagesByIndex() throws Exception {
		login();
		List<String> tooltips = new ArrayList<>();
		mc.ingameHud.heldItemTooltipElement = new HeldItemTooltipElement(mc) {
			@Override
			public void setString(String string) { tooltips.add(string); }
		};
		UUID other = UUID.randomUUID(), gone = UUID.randomUUID();
		sendAndHandle(pk(ChatPacket.class, "message", "hello"), pk(ChatPacket.class, "message", AES.encrypt("for your eyes", server.key), "encrypted", true),
			pk(ChatPacket.class, "message", "Diamond", "type", 1), pk(PlayerListPacket.class, "players", new String[]{"Other"}, "scores", new String[]{"9"}),
			profile("Other", other, 1, true), profile("Player", mc.thePlayer.uuid, 40, true), profile("Gone", gone, 0, true),
			pk(StatisticPacket.class, "statID", 1, "valueChange", 3), pk(BedMessagePacket.class, "bedState", 0), pk(BedMessagePacket.class, "bedState", 3),
			pk(BedMessagePacket.class, "bedState", -1), pk(CommandManagerPacket.class, "suggestions", List.of("/home")), pk(PhotoModePacket.class, "disabled", true));
		assertAllTrue(mc.ingameHud.chatLog.containsAll(List.of("hello", "for your eyes")), !mc.ingameHud.chatLog.contains("Diamond"), tooltips.equals(List.of("Diamond")),
			handler.playerList.equals(Map.of("Other", "9")), mc.thePlayer.score == 40, mc.thePlayer.stats.get(StatList.joinMultiplayerStat) == 3,
			mc.thePlayer.messages.equals(List.of("bed.notValid")), ChatSuggestionsElement.serverSuggestions.equals(List.of("/home")), PauseScreen.photoModeDisabled);
		sendAndHandle(profile("Other", other, 12, true), profile("Gone", gone, 0, false));
		assertAllTrue(handler.players.size() == 2, handler.getPlayer("Other").scoreTotal == 12, handler.getPlayer("Gone") == null);
	}

	@Test
	void m6SoundsByIdParticlesAndRecipesThatRefreshTheGuidebookAtTheLast() throws Exception {
		login();
		sendAndHandle(pk(SyncIDsPacket.class, "soundIds", new String[]{"random.door", "mob.cow"}),
			pk(PlaySoundEffectDirectPacket.class, "soundId", 1, "soundType", SoundCategory.ENTITY_SOUNDS, "x", 1.0, "volume", 1F),
			pk(PlaySoundEffectDirectPacket.class, "soundId", 2, "soundType", SoundCategory.MASTER), pk(PlaySoundEffectPacket.class, "soundID", 1003, "x", 4, "data", 7),
			pk(AddParticlePacket.class, "particleKey", "smoke", "x", 8.0, "y", 70.0, "maxDistance", 16.0),
			pk(AddParticlePacket.class, "particleKey", "note", "isGroup", true, "amount", 3, "x", 8.0, "y", 70.0, "maxDistance", 16.0));
		assertAllTrue(mc.sndManager.played.equals(List.of("mob.cow ENTITY_SOUNDS 1.0 0.0 0.0")), mc.theWorld.sounds.contains("1003 7 4 0 0"), particles.size() == 4,
			particles.get(0) instanceof SmokeParticle, particles.subList(1, 4).stream().allMatch(NoteParticle.class::isInstance));

		List<String> pages = GuidebookScreen.getPageManager().updates;
		int updates = pages.size();
		sendAndHandle(pk(RecipeSyncPacket.class, "maxRecipes", 2, "recipe", "planks"));
		assertAllTrue(Registries.RECIPES.recipes.equals(List.of("planks")), Registries.RECIPES.cacheResets == 0, pages.size() == updates);
		sendAndHandle(pk(RecipeSyncPacket.class, "maxRecipes", 2, "recipe", "sticks"));
		assertAllTrue(Registries.RECIPES.cacheResets == 1, pages.subList(updates, pages.size()).equals(List.of("_", "")));
	}

	@Test
	void m8AKickShowsTheReasonAndNothingAfterIsHandled() throws Exception {
		login();
		server.send(pk(DisconnectPacket.class, "reason", "Server closed"));
		server.send(pk(ChatPacket.class, "message", "late"));
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		assertAllTrue(screen.title.equals("disconnect.disconnected"), screen.reason.equals("disconnect.genericReason"), screen.args[0].equals("Server closed"), mc.theWorld == null);
		tickUntil(() -> server.clientLeft);
		for (int i = 0; i < 10; i++) handler.tick();
		assertFalse(mc.ingameHud.chatLog.contains("late"));
	}

	@Test
	void m8ALostConnectionIsReportedOnceAndDisconnectIsQuiet() throws Exception {
		int[] reports = {0};
		handler = new ClientPacketHandler(mc, "localhost", server.getPort()) {
			@Override
			public void handleErrorMessage(String reason, Object[] lines) { reports[0]++; super.handleErrorMessage(reason, lines); }
		};
		handler.addToSendQueue(new PreLoginPacket("Player"));
		tickUntil(() -> mc.thePlayer != null);
		server.close();
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		for (int i = 0; i < 10; i++) handler.tick();
		handler.disconnect();
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		assertAllTrue(reports[0] == 1, screen.title.equals("disconnect.lost"), screen.reason.equals("disconnect.endOfStream"), mc.theWorld == null);
	}

	@Test
	void m8DisconnectClosesWithoutAnErrorScreen() throws Exception {
		login();
		handler.disconnect();
		tickUntil(() -> server.clientLeft);
		for (int i = 0; i < 10; i++) mc.runTick();
		assertAllTrue(mc.currentScreen == null, mc.theWorld != null);
	}

	@Test
	void m8RespawnKeepsTheWorldInTheSameDimensionAndLoadsANewOneForAnother() throws Exception {
		login();
		WorldClient first = (WorldClient) mc.theWorld;
		LocalPlayer before = mc.thePlayer;
		sendAndHandle(new RespawnPacket());
		assertAllTrue(mc.theWorld == first, mc.thePlayer != before, mc.thePlayer.id == 77, first.getEntityFromId(77) == mc.thePlayer, mc.currentScreen == null);
		sendAndHandle(pk(RespawnPacket.class, "respawnDimensionId", -1, "respawnWorldTypeId", 4));
		WorldClient second = (WorldClient) mc.theWorld;
		assertAllTrue(second != first, second.dimension.id == -1, second.worldType == 4, second.getLevelData().getRandomSeed() == 4242L, mc.thePlayer.dimension == -1,
			mc.currentScreen instanceof DownloadTerrainScreen);
		server.send(pk(MovePlayerPacket.class, "hasPosition", true, "y", 40));
		tickUntil(() -> mc.currentScreen == null);
		assertEquals(40, mc.thePlayer.y);
	}
}
