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
    // The player's own menu as the client's slot numbers need it: 5 crafting, 4 armour, 27 main, hotbar 36-44.
    { craftingInventory = inventorySlots = new net.minecraft.core.player.inventory.menu.AbstractContainerMenu(45); }

    /** A container screen gets its own menu: the container's slots, then the player's 36. */
    @Override
    protected void displayScreen(Object subject) {
        int size = subject instanceof net.minecraft.core.player.inventory.container.SimpleContainer c ? c.items.length
            : subject instanceof net.minecraft.core.block.entity.FurnaceBlockEntity ? 3 : subject instanceof net.minecraft.core.block.entity.TrommelBlockEntity ? 5
            : subject instanceof net.minecraft.core.block.entity.DispenserBlockEntity ? 9 : subject instanceof net.minecraft.core.world.chunk.ChunkCoordinates ? 10 : 0;
        craftingInventory = new net.minecraft.core.player.inventory.menu.AbstractContainerMenu(size + 36);
        super.displayScreen(subject);
    }
}
