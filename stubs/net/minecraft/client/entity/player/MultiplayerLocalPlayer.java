// Stand-in of the game engine: MultiplayerLocalPlayer.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.world.World;

public class MultiplayerLocalPlayer extends LocalPlayer {
    public MultiplayerLocalPlayer(Minecraft a, World b, Session c, ClientPacketHandler d) { super(a, b, c, 0); }
}
