// Stand-in of the game engine: LocalPlayer.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class LocalPlayer extends Player {
    public LocalPlayer(Minecraft a, World b, Session c, int d) { super(b); }
}
