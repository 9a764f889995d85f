package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.Particle;
import net.minecraft.client.entity.particle.ParticleEngine;
import net.minecraft.core.net.packet.ChatPacket;
import net.minecraft.core.net.packet.MovePlayerPacket;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A fresh client and stand-in server on a free localhost port for each test; connect() and login() as the game does. */
public abstract class NetFixture {
	protected Minecraft mc;
	protected StandInServer server;
	protected ClientPacketHandler handler;
	protected final List<Particle> particles = new java.util.ArrayList<>();
	private int syncs;
	/** When set, waiting ticks only the packet handler, so entities stay where they are. */
	protected boolean handlerOnly;

	@BeforeEach
	protected void startServer() throws Exception {
		mc = new Minecraft();
		mc.particleEngine = new ParticleEngine() {
			@Override
			public void add(Particle particle) { particles.add(particle); }
		};
		server = new StandInServer(0);
		server.entityId = 77;
		server.seed = 4242L;
		server.worldType = 3;
	}

	@AfterEach
	protected void stopServer() {
		if (handler != null) handler.disconnect();
		server.close();
	}

	protected void connect() throws Exception {
		handler = new ClientPacketHandler(mc, "localhost", server.getPort());
		handler.addToSendQueue(new PreLoginPacket(mc.session.username));
	}

	/** Connects, logs in and takes the first position as the connect screen and game loop would. */
	protected void login() throws Exception {
		connect();
		tickUntil(() -> mc.thePlayer != null);
		MovePlayerPacket move = new MovePlayerPacket();
		move.hasPosition = true;
		move.x = 8.5;
		move.y = 70;
		move.z = -3.5;
		server.send(move);
		tickUntil(() -> mc.currentScreen == null);
	}

	/** Runs game ticks (the handler's own before there is a world) until the condition holds, at most 5 s. */
	protected void tickUntil(BooleanSupplier condition) {
		for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
			if (System.currentTimeMillis() > end) fail("condition not reached within 5 s");
			if (mc.theWorld != null && !handlerOnly) mc.runTick(); else handler.tick();
			try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	/** Sends the packets, then a marker chat line, and ticks until the marker arrives: every packet before it is handled. */
	protected void sendAndHandle(Packet... packets) {
		for (Packet packet : packets) server.send(packet);
		ChatPacket marker = new ChatPacket();
		marker.message = "sync " + ++syncs;
		server.send(marker);
		tickUntil(() -> mc.ingameHud.chatLog.contains(marker.message));
	}

	/** Waits until the server has received a packet of the type, and returns the last one. */
	protected <T extends Packet> T received(Class<T> type) {
		tickUntil(() -> server.received.stream().anyMatch(type::isInstance));
		List<Packet> all = server.received;
		for (int i = all.size() - 1; ; i--) if (type.isInstance(all.get(i))) return type.cast(all.get(i));
	}

	protected long count(Class<? extends Packet> type) { return server.received.stream().filter(type::isInstance).count(); }

	protected static void assertAllTrue(boolean... checks) { for (int i = 0; i < checks.length; i++) assertTrue(checks[i], "check " + i); }
}
