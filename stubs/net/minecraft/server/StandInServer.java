// Stand-in of a game server: one client on a localhost port, the offline handshake, a record of what the client sent, and send(packet).
package net.minecraft.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.SecretKey;
import net.minecraft.core.net.packet.AESSendKeyPacket;
import net.minecraft.core.net.packet.LoginPacket;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.PreLoginPacket;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.util.helper.RSA;

public class StandInServer implements AutoCloseable {
    private final ServerSocket serverSocket;
    private volatile Socket socket;
    private ObjectOutputStream out;
    /** Every packet the client sent, in order. */
    public final List<Packet> received = new CopyOnWriteArrayList<>();
    /** "-" for an offline server; anything else asks the client to authenticate online. */
    public volatile String serverId = "-";
    public volatile int entityId = 1, dimension, worldType, packetDelay;
    public volatile long seed;
    /** The session's AES key, sent to the client at login. */
    public volatile SecretKey key;
    /** Set when the client's connection has ended. */
    public volatile boolean clientLeft;

    /** Listens on 127.0.0.1 at the port, or a free one for 0. */
    public StandInServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 1, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::run, "Stand-in server");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() { return serverSocket.getLocalPort(); }

    private void run() {
        try {
            socket = serverSocket.accept();
            synchronized (this) {
                out = new ObjectOutputStream(socket.getOutputStream());
                out.flush();
                notifyAll();
            }
            ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
            while (true) {
                Packet packet = (Packet) in.readObject();
                received.add(packet);
                if (packet instanceof PreLoginPacket) send(new PreLoginPacket(serverId));
                else if (packet instanceof LoginPacket login) {
                    key = AES.generateKey();
                    AESSendKeyPacket keyPacket = new AESSendKeyPacket();
                    keyPacket.KEY = RSA.encrypt(key.getEncoded(), login.publicKey);
                    send(keyPacket);
                    LoginPacket answer = new LoginPacket();
                    answer.playerEntityIdAndProtocolVersion = entityId;
                    answer.worldSeed = seed;
                    answer.dimensionId = dimension;
                    answer.worldTypeId = worldType;
                    answer.packetDelay = packetDelay;
                    send(answer);
                }
            }
        } catch (Exception e) {
            clientLeft = true;
            close();
        }
    }

    /** Sends a packet to the client, waiting up to 5 s for it to connect. */
    public synchronized void send(Packet packet) {
        try {
            for (long end = System.currentTimeMillis() + 5000; out == null && System.currentTimeMillis() < end; ) wait(50);
            if (out == null) throw new IOException("No client connected");
            out.writeObject(packet);
            out.reset();
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
            if (socket != null) socket.close();
        } catch (IOException ignored) { }
    }
}
