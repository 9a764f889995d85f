// Stand-in of the game engine: LocalPlayer, the player this client controls; its screens open on the host.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.gui.Screen;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class LocalPlayer extends Player {
    protected final Minecraft mc;

    public LocalPlayer(Minecraft mc, World world, Session session, int dimension) {
        super(world);
        this.mc = mc;
        this.dimension = dimension;
        if (session != null) {
            username = session.username;
            uuid = session.uuid;
        }
    }

    @Override
    protected void displayScreen(Object subject) {
        super.displayScreen(subject);
        // In this stub every subject opens a plain Screen that only holds it.
        mc.displayScreen(new Screen(subject));
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
        mc.displayScreen(null);
    }
}
