// Stand-in of the game engine: CommandManagerPacket.
package net.minecraft.core.net.packet;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.net.handler.PacketHandler;

public class CommandManagerPacket extends Packet {
    public List<String> suggestions = new ArrayList<>();
    public void processPacket(PacketHandler handler) { handler.handleCommandManagerPacket(this); }
}
