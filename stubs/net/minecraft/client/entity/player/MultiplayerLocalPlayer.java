// Stand-in of the game engine: MultiplayerLocalPlayer, the local player of a multiplayer game.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.world.World;

public class MultiplayerLocalPlayer extends LocalPlayer {
    public final ClientPacketHandler sendQueue;

    public MultiplayerLocalPlayer(Minecraft mc, World world, Session session, ClientPacketHandler sendQueue) {
        super(mc, world, session, world.dimension.id);
        this.sendQueue = sendQueue;
    }
}
