package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.ConnectFailedScreen;
import net.minecraft.client.gui.DownloadTerrainScreen;
import net.minecraft.client.player.controller.PlayerControllerMP;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.packet.LoginPacket;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.core.util.helper.AES;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerLoginTest extends NetFixture {
	@Test
	void offlineLoginBuildsTheMultiplayerGameAndTheFirstPositionClosesTheScreen() throws Exception {
		RecipeRegistry before = Registries.RECIPES;
		server.packetDelay = 3;
		mc.session.uuid = UUID.randomUUID();
		connect();
		tickUntil(() -> mc.thePlayer != null);
		assertEquals("Player", received(PreLoginPacket.class).username);
		LoginPacket login = received(LoginPacket.class);
		assertAllTrue(login.username.equals("Player"), login.uuid.equals(mc.session.uuid), login.publicKey.length() > 100);
		assertArrayEquals(server.key.getEncoded(), AES.clientKeyChain.getEncoded());
		assertInstanceOf(PlayerControllerMP.class, mc.playerController);
		WorldClient world = assertInstanceOf(WorldClient.class, mc.theWorld);
		assertAllTrue(world.isClientSide, world.getLevelData().getRandomSeed() == 4242L, world.dimension.id == 0, world.worldType == 3);
		MultiplayerLocalPlayer player = assertInstanceOf(MultiplayerLocalPlayer.class, mc.thePlayer);
		assertEquals(77, player.id);
		assertSame(handler, player.sendQueue);
		assertSame(handler, assertInstanceOf(DownloadTerrainScreen.class, mc.currentScreen).subject);
		assertEquals(3, NetworkManager.PACKET_DELAY);
		assertNotSame(before, Registries.RECIPES);

		MovePlayerPacket move = new MovePlayerPacket();
		move.hasPosition = move.hasRotation = true;
		move.x = 8.5; move.y = 70; move.z = -3.5; move.yaw = 90; move.pitch = 10;
		server.send(move);
		tickUntil(() -> mc.currentScreen == null);
		assertAllTrue(player.x == 8.5, player.y == 70, player.z == -3.5, player.yRot == 90, player.xRot == 10, player.xo == 8.5);
		MovePlayerPacket echo = received(MovePlayerPacket.class);
		assertAllTrue(echo.x == 8.5, echo.z == -3.5, echo.yView == 70, echo.y == player.bb.minY);
	}

	@Test
	void onlineLoginFailsOnTheConnectFailedScreenWithoutLeavingTheMachine() throws Exception {
		server.serverId = "a1b2c3";
		// Without a session id the session URL is never built, so the online path fails before any connection.
		mc.session.sessionId = null;
		connect();
		tickUntil(() -> mc.currentScreen instanceof ConnectFailedScreen);
		ConnectFailedScreen screen = (ConnectFailedScreen) mc.currentScreen;
		assertEquals("disconnect.lost", screen.title);
		assertEquals("disconnect.genericReason", screen.reason);
		assertTrue(String.valueOf(screen.args[0]).startsWith("Internal client error: "));
		assertNull(mc.theWorld);
		assertEquals(0, count(LoginPacket.class));
	}
}
