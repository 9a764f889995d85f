package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.ConnectFailedScreen;
import net.minecraft.client.gui.DownloadTerrainScreen;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerLeaveTest extends NetFixture {
	private int reports;

	@Test
	void aKickShowsTheReasonAndNothingMoreIsHandled() throws Exception {
		login();
		DisconnectPacket kick = new DisconnectPacket(); kick.reason = "Server closed";
		ChatPacket late = new ChatPacket(); late.message = "late";
		server.send(kick);
		server.send(late);
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		assertEquals("disconnect.disconnected", screen.title);
		assertEquals("disconnect.genericReason", screen.reason);
		assertArrayEquals(new Object[]{"Server closed"}, screen.args);
		assertNull(mc.theWorld);
		tickUntil(() -> server.clientLeft);
		for (int i = 0; i < 10; i++) handler.tick();
		assertFalse(mc.ingameHud.chatLog.contains("late"));
	}

	@Test
	void aLostConnectionIsReportedOnceAndDisconnectClosesQuietly() throws Exception {
		handler = new ClientPacketHandler(mc, "localhost", server.getPort()) {
			@Override
			public void handleErrorMessage(String reason, Object[] lines) { reports++; super.handleErrorMessage(reason, lines); }
		};
		handler.addToSendQueue(new PreLoginPacket("Player"));
		tickUntil(() -> mc.thePlayer != null);
		server.close();
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		for (int i = 0; i < 10; i++) handler.tick();
		handler.disconnect();
		assertEquals(1, reports);
		assertEquals("disconnect.lost", ((ConnectFailedScreen) mc.currentScreen).title);
		assertEquals("disconnect.endOfStream", ((ConnectFailedScreen) mc.currentScreen).reason);
		assertNull(mc.theWorld);
	}

	@Test
	void disconnectClosesTheConnectionWithoutAnErrorScreen() throws Exception {
		login();
		handler.disconnect();
		tickUntil(() -> server.clientLeft);
		for (int i = 0; i < 10; i++) mc.runTick();
		assertNull(mc.currentScreen);
		assertNotNull(mc.theWorld);
	}

	@Test
	void respawnKeepsTheWorldInTheSameDimensionAndLoadsANewOneForAnother() throws Exception {
		login();
		World first = mc.theWorld;
		LocalPlayer before = mc.thePlayer;
		RespawnPacket same = new RespawnPacket();
		sendAndHandle(same);
		assertSame(first, mc.theWorld);
		assertNotSame(before, mc.thePlayer);
		assertAllTrue(mc.thePlayer.id == 77, first.getEntityFromId(77) == mc.thePlayer, mc.currentScreen == null);

		RespawnPacket nether = new RespawnPacket(); nether.respawnDimensionId = -1; nether.respawnWorldTypeId = 4;
		sendAndHandle(nether);
		WorldClient second = assertInstanceOf(WorldClient.class, mc.theWorld);
		assertNotSame(first, second);
		assertAllTrue(second.dimension.id == -1, second.worldType == 4, second.getLevelData().getRandomSeed() == 4242L, mc.thePlayer.dimension == -1, second.isClientSide);
		assertInstanceOf(DownloadTerrainScreen.class, mc.currentScreen);
		MovePlayerPacket move = new MovePlayerPacket(); move.hasPosition = true; move.y = 40;
		server.send(move);
		tickUntil(() -> mc.currentScreen == null);
		assertEquals(40, mc.thePlayer.y);
	}

	@Test
	void packetsForAnUnknownEntityAreIgnored() throws Exception {
		login();
		int size = mc.theWorld.entities.size();
		MoveEntityPacket move = new MoveEntityPacket(); move.id = 999;
		TeleportEntityPacket teleport = new TeleportEntityPacket(); teleport.id = 999;
		SetEntityMotionPacket motion = new SetEntityMotionPacket(); motion.entityId = 999;
		SetEntityDataPacket data = new SetEntityDataPacket(); data.entityId = 999;
		EnitityEventPacket event = new EnitityEventPacket(); event.entityId = 999;
		AnimatePacket animate = new AnimatePacket(); animate.entityId = 999; animate.animate = 1;
		SleepPacket sleep = new SleepPacket(); sleep.entityID = 999;
		SetEquippedItemPacket equip = new SetEquippedItemPacket(); equip.entityID = 999;
		EntityNicknamePacket nickname = new EntityNicknamePacket(); nickname.entityId = 999;
		PlayerGamemodePacket gamemode = new PlayerGamemodePacket(); gamemode.entityId = 999;
		SetRidingPacket riding = new SetRidingPacket(); riding.passengerId = 999; riding.vehicleId = 77;
		TakeItemEntityPacket pickup = new TakeItemEntityPacket(); pickup.collectedEntityId = 999; pickup.collectorEntityId = 77;
		RemoveEntityPacket remove = new RemoveEntityPacket(); remove.entityId = 999;
		sendAndHandle(move, teleport, motion, data, event, animate, sleep, equip, nickname, gamemode, riding, pickup, remove);
		assertEquals(size, mc.theWorld.entities.size());
		assertAllTrue(mc.thePlayer.x == 8.5, mc.thePlayer.vehicle == null, particles.isEmpty(), mc.theWorld.sounds.isEmpty());
	}
}
