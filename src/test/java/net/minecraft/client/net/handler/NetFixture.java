package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.Particle;
import net.minecraft.core.net.packet.*;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A fresh client and a stand-in server on a free localhost port per test; connect() and login() as the game does. */
public abstract class NetFixture {
	protected Minecraft mc;
	protected StandInServer server;
	protected ClientPacketHandler handler;
	protected List<Particle> particles;
	/** When set, waiting ticks only the packet handler, so entities stay put. */
	protected boolean handlerOnly;
	private int syncs;

	@BeforeEach
	protected void startServer() throws Exception {
		mc = new Minecraft();
		particles = mc.particleEngine.particles;
		server = new StandInServer(0);
		server.entityId = 77; server.seed = 4242L; server.worldType = 3;
	}

	@AfterEach
	protected void stopServer() {
		if (handler != null) handler.disconnect();
		server.close();
	}

	protected void connect() {
		try {
			handler = new ClientPacketHandler(mc, "localhost", server.getPort());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		handler.addToSendQueue(new PreLoginPacket(mc.session.username));
	}

	/** Connects, logs in and takes the first position. */
	protected void login() {
		connect();
		tickUntil(() -> mc.thePlayer != null);
		server.send(pk("MovePlayer", "hasPosition", true, "x", 8.5, "y", 70));
		tickUntil(() -> mc.currentScreen == null);
	}

	/** Game ticks (the handler's own before there is a world) until the condition holds, at most 5 s. */
	protected void tickUntil(BooleanSupplier condition) {
		for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
			if (System.currentTimeMillis() > end) fail("condition not reached within 5 s");
			if (mc.theWorld != null && !handlerOnly) mc.runTick(); else handler.tick();
			try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	/** Sends the packets and a marker chat line, then ticks until the marker shows: all before it are handled. */
	protected void handle(Packet... packets) {
		for (Packet packet : packets) server.send(packet);
		String marker = "sync " + ++syncs;
		server.send(pk("Chat", "message", marker));
		tickUntil(() -> mc.ingameHud.chatLog.contains(marker));
	}

	/** The packet named (without "Packet") with the named public fields set: pk("BlockUpdate", "type", 9, ...). */
	@SuppressWarnings("unchecked")
	protected static <T extends Packet> T pk(String name, Object... fields) {
		try {
			Class<?> type = Class.forName("net.minecraft.core.net.packet." + name + "Packet");
			T packet = (T) type.getConstructor().newInstance();
			for (int i = 0; i < fields.length; i += 2) type.getField((String) fields[i]).set(packet, fields[i + 1]);
			return packet;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits for a packet of the type at the server; all of that type in order. */
	protected <T extends Packet> List<T> received(Class<T> type) {
		tickUntil(() -> server.received.stream().anyMatch(type::isInstance));
		return server.received.stream().filter(type::isInstance).map(type::cast).toList();
	}

	protected <T extends Packet> T last(Class<T> type) { List<T> all = received(type); return all.get(all.size() - 1); }

	protected static void ok(boolean... checks) { for (int i = 0; i < checks.length; i++) assertTrue(checks[i], "check " + i); }
}
