// Stand-in of the game engine: NetworkManager.
package net.minecraft.core.net;

import java.io.IOException;
import java.net.Socket;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.Packet;

public class NetworkManager {
    public NetworkManager(Socket a, String b, PacketHandler c) throws IOException {}
    public static int PACKET_DELAY;
    public void addToSendQueue(Packet a) { }
    public void networkShutdown(String a, Object[] b) { }
    public void processReadPackets() { }
    public void serverShutdown() { }
    public void wakeThreads() { }
}
