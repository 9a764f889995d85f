/*
 * Runs the client packet handler against the NetFixture server, either over a real connection with
 * connect and tickUntil or by feeding packets in with handle. Each test then checks the client
 * state that a packet sequence leaves behind. Packets are built by name from field and value
 * pairs. The tests cover offline and online login, block and world sync, entity spawning and
 * updates, containers and transaction acknowledgements, chat and player lists, sounds, particles
 * and recipe sync. They also cover the ways a session ends: a kick, a lost connection, and a
 * disconnect after respawn.
 */
package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.nbt.CompoundTag;
import java.io.IOException;
import java.net.*;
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
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.data.SynchedEntityData.DataItem;
import net.minecraft.core.world.weather.Weathers;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerTest extends NetFixture {
	/**
	 * Builds a block entity tag with the given id and position; every tag also carries blockId 23,
	 * which the carried-block check reads back later.
	 */
	private static CompoundTag tag(String id, int x, int y, int z) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", id); tag.putInteger("x", x); tag.putInteger("y", y); tag.putInteger("z", z); tag.putInteger("blockId", 23);
		return tag;
	}

	/**
	 * Asserts that the connect-failed screen shows this title and reason and that the world was
	 * dropped, then returns the screen so callers can check its args.
	 */
	private ConnectFailedScreen failed(String title, String reason) {
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		ok(screen.title.equals(title), screen.reason.equals(reason), mc.theWorld == null);
		return screen;
	}

	@Test
	void offlineLogin() {
		// The client's NetworkManager must take over the server's packet delay of 3.
		server.packetDelay = 3;
		connect();
		tickUntil(() -> mc.thePlayer != null);
		LoginPacket login = last(LoginPacket.class);
		WorldClient w = assertInstanceOf(WorldClient.class, mc.theWorld);
		// After login the client must share the server's AES key and run a multiplayer controller
		// in a client-side world with seed 4242 and type 3. It has no recipes yet, plays as player
		// 77 behind the terrain screen, and has counted the join statistic once.
		ok(last(PreLoginPacket.class).username.equals("Player"), login.uuid.equals(mc.session.uuid), Arrays.equals(server.key.getEncoded(), AES.clientKeyChain.getEncoded()),
			mc.playerController instanceof PlayerControllerMP, w.isClientSide, w.getLevelData().getRandomSeed() == 4242L, w.worldType == 3, NetworkManager.PACKET_DELAY == 3,
			Registries.RECIPES.recipes.isEmpty(), mc.thePlayer instanceof MultiplayerLocalPlayer, mc.thePlayer.id == 77,
			mc.currentScreen instanceof DownloadTerrainScreen s && s.subject == handler, mc.statsCounter.totals.get(StatList.joinMultiplayerStat) == 1);
		// The first server position closes the terrain screen and is echoed back, with y set to
		// the box bottom while yView keeps 70.
		server.send(pk("MovePlayer", "hasPosition", true, "hasRotation", true, "x", 8.5, "y", 70, "yaw", 90));
		tickUntil(() -> mc.currentScreen == null);
		MovePlayerPacket echo = last(MovePlayerPacket.class);
		ok(mc.thePlayer.x == 8.5, mc.thePlayer.y == 70, mc.thePlayer.yRot == 90, mc.thePlayer.xo == 8.5, echo.yView == 70, echo.y == mc.thePlayer.bb.minY);
	}

	@Test
	void onlineLoginFailsCleanly() {
		// A server id sends login through the session server.
		server.serverId = "a1b2c3";
		// Without a session id no session URL is built: the online path fails before any connection.
		mc.session.sessionId = null;
		connect();
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		// The failure surfaces as an internal client error, and no login packet ever reaches the
		// server.
		ok(String.valueOf(failed("disconnect.lost", "disconnect.genericReason").args[0]).startsWith("Internal client error: "),
			server.received.stream().noneMatch(LoginPacket.class::isInstance));
	}

	@Test
	void onlineLoginAsksSessionServerOverHttps() {
		server.serverId = "a1b2c3";
		List<URI> asked = new ArrayList<>();
		ProxySelector system = ProxySelector.getDefault();
		// Records each request to the session server and refuses it, so nothing leaves this machine.
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				// Any other host, such as the local test server, connects directly.
				if (!"session.minecraft.net".equals(uri.getHost())) return List.of(Proxy.NO_PROXY);
				asked.add(uri);
				// Throwing here fails the lookup, which ends the login on the failed screen.
				throw new IllegalStateException("offline");
			}
			public void connectFailed(URI uri, SocketAddress address, IOException e) {}
		});
		try {
			connect();
			tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		} finally {
			// The proxy selector is JVM-wide, so it is restored even if the wait fails.
			ProxySelector.setDefault(system);
		}
		// There must be exactly one lookup, over https, with the server id as the final query
		// parameter.
		ok(asked.size() == 1, asked.get(0).getScheme().equals("https"), asked.get(0).getQuery().endsWith("serverId=a1b2c3"));
	}

	@Test
	void worldSync() {
		login();
		WorldClient w = (WorldClient) mc.theWorld;
		GameRules rules = new GameRules();
		rules.values.put("rain", "off");
		// The region bytes list block ids before metadata, so {5, 7, 0, 2} puts ids 5 and 7 at x 2
		// and 3 with metas 0 and 2. In the chunk update, 3 | 5 << 4 | 64 << 8 packs x 3, z 5 and y
		// 64, which in chunk (1, -1) is block (19, 64, -11).
		handle(pk("BlockRegionUpdate", "xPosition", 2, "yPosition", 60, "xSize", 2, "ySize", 1, "zSize", 1, "chunk", new byte[]{5, 7, 0, 2}),
			pk("BlockUpdate", "xPosition", 4, "type", 9, "metadata", 1),
			pk("ChunkBlocksUpdate", "xChunk", 1, "zChunk", -1, "size", 1, "coordinateArray", new short[]{3 | 5 << 4 | 64 << 8}, "typeArray", new short[]{11}, "metadataArray", new byte[]{3}),
			pk("ChunkVisibility", "mode", true), pk("SetTime", "time", 6000L), pk("SetSpawnPosition", "y", 64),
			pk("WeatherStatus", "newId", 1, "duration", 400), pk("WeatherStatus", "dimId", 1, "id", 3),
			pk("WeatherEffect", "effectId", 1, "id", 500, "x", 64), pk("BlockEvent", "xLocation", 1, "instrumentType", 4, "pitch", 5),
			pk("BlockEntityData", "tag", tag("Furnace", 5, 60, 5)), pk("BlockEntityData", "tag", tag("MobSpawner", 6, 60, 5)),
			pk("SetMobSpawner", "xPosition", 6, "yPosition", 60, "zPosition", 5, "spawnType", "Zombie"), pk("GameRule", "gameRules", rules),
			pk("MapData", "itemId", 1113, "meta", 9, "mapData", new byte[]{1, 2}), pk("CustomPayload", "channel", "BTA|RainbowStart", "data", new byte[]{0, 0, 1, 2}));
		// Lightning x 64 is 2 blocks in 32nds, and the rainbow payload {0, 0, 1, 2} reads as the
		// big-endian int 258. The time range allows for ticks that pass during handling.
		ok(w.getBlockId(2, 60, 0) == 5, w.getBlockMetadata(3, 60, 0) == 2, w.getBlockId(4, 0, 0) == 9, w.getBlockId(19, 64, -11) == 11, w.getBlockMetadata(19, 64, -11) == 3,
			w.visibleChunks.contains(0L), w.worldTime >= 6000 && w.worldTime < 6100, w.getLevelData().spawnY == 64, mc.thePlayer.spawnCoordinate.y == 64,
			w.weatherManager.currentWeather == Weathers.WEATHERS[0], w.weatherManager.nextWeather == Weathers.WEATHERS[1], w.weatherManager.duration == 400,
			w.weatherEffects.get(0) instanceof LightningEntity l && l.id == 500 && l.x == 2, w.sounds.contains("event 4 5 1 0 0"),
			"Zombie".equals(((MobSpawnerBlockEntity) w.getBlockEntity(6, 60, 5)).mobId), w.getLevelData().getGameRules().values.get("rain").equals("off"),
			Arrays.equals(new byte[]{1, 2}, MapItem.maps.get(9).colors), w.rainbows.equals(List.of(258)));
		BlockEntity furnace = assertInstanceOf(FurnaceBlockEntity.class, w.getBlockEntity(5, 60, 5));
		CompoundTag burning = tag("Furnace", 5, 60, 5);
		burning.putInteger("burn", 80);
		ExplosionPacket explosion = pk("Explosion", "explosionX", 3.0);
		explosion.destroyedBlockPositions.add(new ChunkCoordinates(2, 60, 0));
		// The explosion clears only its listed block, and hiding chunk (1, -1) drops that chunk's
		// blocks. Data for an existing furnace updates that same object.
		handle(explosion, pk("ChunkVisibility", "xPosition", 1, "yPosition", -1), pk("BlockEntityData", "tag", burning));
		ok(w.getBlockId(2, 60, 0) == 0, w.getBlockId(3, 60, 0) == 7, w.getBlockId(19, 64, -11) == 0, w.sounds.contains("random.explode 3.0 0.0 0.0"),
			w.getBlockEntity(5, 60, 5) == furnace, furnace.data.getInteger("burn") == 80);
	}

	@Test
	void entitiesAndPacketsForUnknownIdsIgnored() {
		login();
		WorldClient w = (WorldClient) mc.theWorld;
		// Packets that name the unknown id 999 must not touch the world: no new entities, moves,
		// particles or sounds.
		handle(pk("MoveEntity", "id", 999), pk("TeleportEntity", "id", 999), pk("SetEntityMotion", "entityId", 999), pk("EnitityEvent", "entityId", 999),
			pk("Animate", "entityId", 999, "animate", 1), pk("SetRiding", "passengerId", 999, "vehicleId", 77), pk("TakeItemEntity", "collectedEntityId", 999), pk("RemoveEntity", "entityId", 999));
		ok(w.entities.size() == 1, w.getEntityFromId(77) == mc.thePlayer, mc.thePlayer.x == 8.5, particles.isEmpty(), w.sounds.isEmpty());
		// Positions are in 32nds and entity velocities in 8000ths, so xPosition 64 is x 2 and
		// xVelocity 4000 is 0.5; the item's yd 64 comes out as 0.5. Rotation bytes are 256ths of a
		// turn, so 64 is 90 degrees and -128 is -180.
		handle(pk("AddItemEntity", "entityId", 10, "itemID", 1074, "count", 3, "xPosition", 64, "yd", 64),
			pk("AddMob", "id", 11, "type", 1, "x", 32, "y", 2048, "yaw", (byte) 64, "nickname", "A nickname longer than thirty-two characters", "data", List.of(new DataItem<>(16, (byte) 3))),
			pk("AddEntity", "entityId", 12, "type", 60, "ownerId", 11, "xPosition", 32, "hasVelocity", true, "xVelocity", 4000), pk("AddEntity", "entityId", 13, "type", 99),
			pk("AddPlayer", "entityId", 14, "name", "Other", "nickname", "", "currentItem", 1030, "xPosition", 320, "rotation", (byte) -128, "heldObjectTag", tag("Dispenser", 0, 0, 0)),
			pk("AddMob", "id", 15, "type", 2, "nickname", ""), pk("AddPainting", "entityId", 16, "key", "small", "xPosition", 1, "direction", 2),
			pk("AddMob", "id", 1, "type", 1, "nickname", ""), pk("AddMob", "id", 2, "type", 1, "nickname", ""));
		ItemEntity item = (ItemEntity) w.getEntityFromId(10);
		Mob mob = (Mob) w.getEntityFromId(11);
		RemotePlayer other = (RemotePlayer) w.getEntityFromId(14);
		PaintingEntity painting = (PaintingEntity) w.getEntityFromId(16);
		// Entity type 99 spawns nothing and nicknames are cut to 32 characters. Adding mobs with
		// ids 1 and 2 leaves the local player present and not removed.
		ok(item.item.stackSize == 3, item.x == 2, item.yd == 0.5, mob.y == 64, mob.yRot == 90, mob.isMultiplayerEntity, mob.nickname.length() == 32,
			mob.getEntityData().values.get(16).equals((byte) 3), w.getEntityFromId(12) instanceof Projectile p && p.owner == mob && p.x == 1 && p.xd == 0.5,
			w.getEntityFromId(13) == null, other.username.equals("Other"), other.x == 10, other.yRot == -180, other.getCurrentEquippedItem().itemID == 1030,
			((ICarriable.CarriedBlock) other.getHeldObject()).blockId == 23, w.getEntityFromId(15) instanceof net.minecraft.core.entity.animal.FireflyClusterMob,
			painting.art == ArtType.SMALL, painting.direction == 2, !mc.thePlayer.removed, w.entities.contains(mc.thePlayer));

		// A second painting packet for id 16 updates the existing painting. MoveEntity x 32 moves
		// the mob one block, and motionY 8000 gives yd 1.
		handle(pk("AddPainting", "entityId", 16, "key", "wide", "itemID", 1100, "meta", 2), pk("MoveEntity", "id", 11, "x", (byte) 32),
			pk("SetEntityMotion", "entityId", 10, "motionY", 8000), pk("SetEntityData", "entityId", 11, "data", List.of(new DataItem<>(17, "x"))),
			pk("EntityTagData", "entityId", 11, "tag", new CompoundTag()), pk("SetRiding", "passengerId", 77, "vehicleId", 11),
			pk("EnitityEvent", "entityId", 11, "entityStatus", (byte) 2), pk("Animate", "entityId", 14, "animate", 1),
			pk("Animate", "entityId", 11, "animate", 2), pk("Sleep", "entityID", 14, "x", 5), pk("SetEquippedItem", "entityID", 14, "slot", 4, "itemID", 1045),
			pk("SetHeldObject", "entityID", 14), pk("EntityNickname", "entityId", 11, "nickname", "Bob"), pk("PlayerGamemode", "entityId", 14, "gamemodeId", 1),
			pk("SetHealth", "healthMP", 7), pk("SetHotbarOffset", "hotbarOffset", 2), new SetCarriedItemPacket(5));
		LocalPlayer me = mc.thePlayer;
		ok(w.getEntityFromId(16) == painting, painting.art == ArtType.WIDE, painting.stack.metadata == 2, mob.x == 2, item.yd == 1, mob.getEntityData().values.get(17).equals("x"),
			mob.additionalData != null, me.vehicle == mob, mob.lastEvent == 2, other.swings == 1, mob.hurtTime > 0, other.bedPosition.x == 5, other.inventory.armorInventory[3].itemID == 1045,
			other.getHeldObject() == null, mob.nickname.equals("Bob"), other.getGamemode() == Gamemode.CREATIVE, me.getHealth() == 7, me.inventory.hotbarOffset == 2, me.inventory.currentItem == 5);

		// Teleport x 320 is 10 blocks, and Animate 3 clears the bed position. Collecting item 10
		// plays a pop and spawns a take animation particle.
		handle(pk("TeleportEntity", "id", 11, "x", 320, "y", 64), pk("Animate", "entityId", 14, "animate", 3),
			pk("TakeItemEntity", "collectedEntityId", 10, "collectorEntityId", 77), pk("RemoveEntity", "entityId", 14));
		ok(mob.x == 10, mob.y == 2.015625, other.bedPosition == null, other.removed, w.getEntityFromId(10) == null, w.getEntityFromId(14) == null,
			w.sounds.contains("random.pop 10"), particles.get(0) instanceof TakeAnimationParticle);
	}

	@Test
	void containers() {
		login();
		LocalPlayer me = mc.thePlayer;
		me.setPos(3.7, 64.2, -0.5);
		Class<?>[] subjects = {SimpleContainer.class, ChunkCoordinates.class, FurnaceBlockEntity.class, DispenserBlockEntity.class, BlastFurnaceBlockEntity.class, TrommelBlockEntity.class};
		// Types are opened from 5 down to 0, each replacing the last, so the screen's subject and
		// the container id must follow every open.
		for (int type = 5; type >= 0; type--) {
			handle(pk("ContainerOpen", "inventoryType", type, "windowId", 10 + type, "windowTitle", "Chest", "slotsCount", 27));
			ok(mc.currentScreen.subject.getClass() == subjects[type], me.craftingInventory.containerId == 10 + type);
		}
		assertEquals(27, ((SimpleContainer) mc.currentScreen.subject).items.length);
		// Type 1 takes the player's block position: (3.7, 64.2, -0.5) floors to (3, 64, -1).
		handle(pk("ContainerOpen", "inventoryType", 1));
		assertEquals(new ChunkCoordinates(3, 64, -1), mc.currentScreen.subject);
		handle(pk("ContainerOpen", "inventoryType", 7));
		assertSame(ArtType.class, mc.currentScreen.subject);
		// The first FlagOpen finds the flag block entity set just before; the second has no flag
		// at its position and leaves window 31 open.
		handle(new ContainerClosePacket(), pk("BlockEntityData", "tag", tag("Flag", 1, 2, 3)), pk("FlagOpen", "windowId", 31, "x", 1, "y", 2, "z", 3), pk("FlagOpen", "windowId", 32));
		ok(mc.currentScreen.subject == mc.theWorld.getBlockEntity(1, 2, 3), me.craftingInventory.containerId == 31);
		handle(new ContainerClosePacket());
		// Closing returns the crafting menu to the player's own inventory menu.
		ok(mc.currentScreen == null, me.craftingInventory == me.inventorySlots);

		// Window -1 targets the held stack rather than a slot.
		handle(pk("ContainerSetSlot", "windowId", -1, "myItemStack", new ItemStack(1074, 2, 0)),
			pk("ContainerSetSlot", "itemSlot", 36, "myItemStack", new ItemStack(1074, 5, 0)), pk("ContainerSetSlot", "itemSlot", 1, "myItemStack", new ItemStack(1073, 1, 0)),
			pk("ContainerOpen", "inventoryType", 2, "windowId", 5));
		AbstractContainerMenu own = me.inventorySlots, furnace = me.craftingInventory;
		ok(me.inventory.heldItemStack.stackSize == 2, own.getSlot(36).getItem().animationsToGo == 5, own.getSlot(1).getItem().animationsToGo == 0);
		// Data for window 6 is dropped because only window 5 is open.
		handle(pk("ContainerSetContent", "windowId", 5, "stackList", Arrays.asList(null, new ItemStack(1073, 8, 0))),
			pk("ContainerSetData", "windowId", 5, "progressBar", 1, "progressBarValue", 120), pk("ContainerSetData", "windowId", 6, "progressBar", 2));
		ok(furnace.getSlot(1).getItem().stackSize == 8, furnace.data.get(1) == 120, !furnace.data.containsKey(2));

		furnace.setItem(2, new ItemStack(1073, 1, 0));
		// Two backups are taken, the second with slot 2 empty and the held stack at 2; slot 2 and
		// the held stack are changed afterwards.
		short accepted = furnace.backup(me.inventory);
		furnace.setItem(2, null);
		short refused = furnace.backup(me.inventory);
		furnace.setItem(2, new ItemStack(1064, 9, 0));
		me.inventory.setHeldItemStack(null);
		// The accepted ack just drops its backup. The refused one rolls back to the second backup
		// and is answered with one ack for the same number, sent as accepted.
		handle(new ContainerAckPacket(5, accepted, true), new ContainerAckPacket(5, refused, false));
		List<ContainerAckPacket> acks = received(ContainerAckPacket.class);
		ok(!furnace.hasBackup(accepted), !furnace.hasBackup(refused), furnace.getSlot(2).getItem() == null, me.inventory.heldItemStack.stackSize == 2,
			acks.size() == 1, acks.get(0).windowId == 5, acks.get(0).shortWindowId == refused, acks.get(0).accepted);
	}

	private static UpdatePlayerProfilePacket profile(String name, UUID uuid, int score, boolean online) {
		return pk("UpdatePlayerProfile", "username", name, "uuid", uuid, "score", score, "isOnline", online);
	}

	@Test
	void chatAndPlayers() throws Exception {
		login();
		List<String> tooltips = new ArrayList<>();
		// The tooltip element is replaced so that strings sent to it can be collected.
		mc.ingameHud.heldItemTooltipElement = new HeldItemTooltipElement(mc) {
			@Override
			public void setString(String string) { tooltips.add(string); }
		};
		UUID other = UUID.randomUUID(), gone = UUID.randomUUID();
		// The encrypted chat is decrypted with the server key, and chat type 1 goes to the tooltip
		// rather than the log. Of the three bed states, only 0 yields a message.
		handle(pk("Chat", "message", "hi"), pk("Chat", "message", AES.encrypt("secret", server.key), "encrypted", true), pk("Chat", "message", "Gem", "type", 1),
			pk("PlayerList", "players", new String[]{"Other"}, "scores", new String[]{"9"}), profile("Other", other, 1, true), profile("Player", mc.thePlayer.uuid, 40, true),
			profile("Gone", gone, 0, true), pk("Statistic", "statID", 1, "valueChange", 3), pk("BedMessage", "bedState", 0),
			pk("BedMessage", "bedState", 3), pk("BedMessage", "bedState", -1), pk("CommandManager", "suggestions", List.of("/home")),
			pk("PhotoMode", "disabled", true));
		ok(mc.ingameHud.chatLog.containsAll(List.of("hi", "secret")), !mc.ingameHud.chatLog.contains("Gem"), tooltips.equals(List.of("Gem")), handler.playerList.equals(Map.of("Other", "9")),
			mc.thePlayer.score == 40, mc.thePlayer.stats.get(StatList.joinMultiplayerStat) == 3, mc.thePlayer.messages.equals(List.of("bed.notValid")),
			ChatSuggestionsElement.serverSuggestions.equals(List.of("/home")), PauseScreen.photoModeDisabled);
		// A newer profile replaces the old entry and an offline one removes it, leaving Other and
		// the local player.
		handle(profile("Other", other, 12, true), profile("Gone", gone, 0, false));
		ok(handler.players.size() == 2, handler.getPlayer("Other").scoreTotal == 12, handler.getPlayer("Gone") == null);
	}

	@Test
	void soundsParticlesAndRecipes() {
		login();
		// Sound ids are synced by name. The grouped note particle spawns its amount of 3, so one
		// smoke plus three notes make 4 particles.
		handle(pk("SyncIDs", "soundIds", new String[]{"random.door", "mob.cow"}), pk("PlaySoundEffectDirect", "soundId", 1, "soundType", SoundCategory.MUSIC, "x", 1.0),
			pk("PlaySoundEffectDirect", "soundId", 2), pk("PlaySoundEffect", "soundID", 1003, "data", 7),
			pk("AddParticle", "particleKey", "smoke", "x", 8.0, "y", 70.0, "maxDistance", 9.0),
			pk("AddParticle", "particleKey", "note", "isGroup", true, "amount", 3, "x", 8.0, "y", 70.0, "maxDistance", 9.0));
		ok(mc.sndManager.played.equals(List.of("mob.cow MUSIC 1.0 0.0 0.0")), mc.theWorld.sounds.contains("1003 7 0 0 0"), particles.size() == 4,
			particles.get(0) instanceof SmokeParticle, particles.subList(1, 4).stream().allMatch(NoteParticle.class::isInstance));

		List<String> pages = GuidebookScreen.getPageManager().updates;
		int updates = pages.size();
		// Recipes below maxRecipes just accumulate. The second recipe reaches 2, which resets the
		// recipe cache once and adds two guidebook page updates.
		handle(pk("RecipeSync", "maxRecipes", 2, "recipe", "planks"));
		ok(Registries.RECIPES.recipes.equals(List.of("planks")), Registries.RECIPES.cacheResets == 0, pages.size() == updates);
		handle(pk("RecipeSync", "maxRecipes", 2, "recipe", "sticks"));
		ok(Registries.RECIPES.cacheResets == 1, pages.subList(updates, pages.size()).equals(List.of("_", "")));
	}

	@Test
	void kickShowsTheReasonAndEndsHandling() {
		login();
		// A chat sent after the kick must never reach the log, even after ten more handler ticks.
		server.send(pk("Disconnect", "reason", "Bye"));
		server.send(pk("Chat", "message", "late"));
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		assertArrayEquals(new Object[]{"Bye"}, failed("disconnect.disconnected", "disconnect.genericReason").args);
		tickUntil(() -> server.clientLeft);
		for (int i = 0; i < 10; i++) handler.tick();
		assertFalse(mc.ingameHud.chatLog.contains("late"));
	}

	@Test
	void lostConnectionIsReportedOnce() throws Exception {
		int[] reports = {0};
		// Counts error reports: closing the server, further ticks and an explicit disconnect must
		// report the lost connection only once, as end of stream.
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
		failed("disconnect.lost", "disconnect.endOfStream");
		assertEquals(1, reports[0]);
	}

	@Test
	void disconnectAndRespawn() {
		login();
		WorldClient first = (WorldClient) mc.theWorld;
		LocalPlayer before = mc.thePlayer;
		// A respawn in the same dimension keeps the world but makes a new player object with the
		// same id 77.
		handle(new RespawnPacket());
		ok(mc.theWorld == first, mc.thePlayer != before, mc.thePlayer.id == 77, first.getEntityFromId(77) == mc.thePlayer, mc.currentScreen == null);
		// A respawn in another dimension builds a new world with the same seed and goes back to
		// the terrain screen.
		handle(pk("Respawn", "respawnDimensionId", -1, "respawnWorldTypeId", 4));
		WorldClient second = (WorldClient) mc.theWorld;
		ok(second != first, second.dimension.id == -1, second.worldType == 4, second.getLevelData().getRandomSeed() == 4242L, mc.thePlayer.dimension == -1,
			mc.currentScreen instanceof DownloadTerrainScreen);
		server.send(pk("MovePlayer", "hasPosition", true, "y", 40));
		tickUntil(() -> mc.currentScreen == null);
		// Motion for id 77 must reach the new player object; 8000 gives yd 1.
		handle(pk("SetEntityMotion", "entityId", 77, "motionY", 8000));
		ok(mc.thePlayer.id == 77, mc.thePlayer.yd == 1);
		handler.disconnect();
		tickUntil(() -> server.clientLeft);
		// After the disconnect, further ticks leave the player, the screen and the world as they
		// were.
		for (int i = 0; i < 10; i++) mc.runTick();
		ok(mc.thePlayer.y == 40, mc.currentScreen == null, mc.theWorld == second);
	}
}
