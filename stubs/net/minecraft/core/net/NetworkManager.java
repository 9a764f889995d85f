// Stand-in of the game engine: NetworkManager, a socket with a reader and a writer thread carrying packets as Java objects.
package net.minecraft.core.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.Packet;

public class NetworkManager {
    /** Milliseconds the writer waits after each packet it sends. */
    public static int PACKET_DELAY;
    private final Socket socket;
    private final PacketHandler handler;
    private final ObjectOutputStream out;
    private final ConcurrentLinkedQueue<Packet> sendQueue = new ConcurrentLinkedQueue<>(), readQueue = new ConcurrentLinkedQueue<>();
    private volatile String shutdownReason;
    private volatile Object[] shutdownArgs;
    private boolean reported;
    private volatile boolean closing;

    public NetworkManager(Socket socket, String name, PacketHandler handler) throws IOException {
        this.socket = socket;
        this.handler = handler;
        out = new ObjectOutputStream(socket.getOutputStream());
        out.flush();
        Thread reader = new Thread(this::readLoop, name + " read thread"), writer = new Thread(this::writeLoop, name + " write thread");
        reader.setDaemon(true);
        writer.setDaemon(true);
        reader.start();
        writer.start();
    }

    private void readLoop() {
        try (ObjectInputStream in = new ObjectInputStream(socket.getInputStream())) {
            while (shutdownReason == null) readQueue.add((Packet) in.readObject());
        } catch (Exception e) {
            networkShutdown("disconnect.endOfStream", new Object[]{e.toString()});
        }
    }

    private void writeLoop() {
        try {
            while (shutdownReason == null) {
                Packet packet = sendQueue.poll();
                if (packet == null && closing) networkShutdown("disconnect.closed", new Object[0]);
                if (packet == null) {
                    synchronized (this) { wait(20); }
                    continue;
                }
                // Here packets go out by Java serialization, while the game writes each packet as
                // an id followed by its own fields.
                out.writeObject(packet);
                out.reset();
                out.flush();
                if (PACKET_DELAY > 0) Thread.sleep(PACKET_DELAY);
            }
        } catch (Exception e) {
            networkShutdown("disconnect.genericReason", new Object[]{"Internal exception: " + e});
        }
    }

    public void addToSendQueue(Packet packet) {
        if (shutdownReason != null) return;
        sendQueue.add(packet);
        wakeThreads();
    }

    /** Hands the received packets to the handler on this thread; after a shutdown, reports it once. */
    public void processReadPackets() {
        // This drains the whole queue in one call, while the game handles only a limited number of
        // packets per call and also ends idle connections with a timeout.
        for (Packet packet; shutdownReason == null && (packet = readQueue.poll()) != null; ) packet.processPacket(handler);
        if (shutdownReason != null && !reported) {
            reported = true;
            handler.handleErrorMessage(shutdownReason, shutdownArgs);
        }
    }

    /** Ends the connection with the first reason given and closes the socket. */
    public void networkShutdown(String reason, Object[] args) {
        synchronized (this) {
            if (shutdownReason != null) return;
            shutdownArgs = args;
            shutdownReason = reason;
            notifyAll();
        }
        try { socket.close(); } catch (IOException ignored) { }
    }

    /** Sends what is queued, then ends the connection. */
    public void serverShutdown() {
        closing = true;
        wakeThreads();
    }

    public synchronized void wakeThreads() { notifyAll(); }
}
