/*
 * Multiplayer controller that runs each action locally through the base class and also queues a
 * packet to the server. It usually syncs the selected slot first, so the server acts on the right
 * item. Dig packets use action code 0 to start, 1 for a hit and 2 to destroy.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.packet.ContainerClickPacket;
import net.minecraft.core.net.packet.InteractPacket;
import net.minecraft.core.net.packet.PlayerActionPacket;
import net.minecraft.core.net.packet.SetCarriedItemPacket;
import net.minecraft.core.net.packet.SetPaintingArtPacket;
import net.minecraft.core.net.packet.UseItemPacket;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class PlayerControllerMP extends PlayerController {
    protected ClientPacketHandler netHandler;
    /**
     * Last slot index sent to the server. It starts at 0, so the first packet goes out when the
     * selection differs from 0.
     */
    protected int currentItem;

    public PlayerControllerMP(Minecraft minecraft, ClientPacketHandler netHandler) {
        super(minecraft);
        this.netHandler = netHandler;
    }

    @Override
    public boolean destroyBlock(int x, int y, int z, Side side, Player player) {
    	// The id is read before super.destroyBlock removes the block, so onDestroyBlock still
    	// receives the broken block's id. The held item is notified even when removal failed.
    	int id = mc.theWorld.getBlockId(x, y, z);
        boolean removed = super.destroyBlock(x, y, z, side, player);
        ItemStack item = mc.thePlayer.getCurrentEquippedItem();
        if (item != null) {
            item.onDestroyBlock(mc.theWorld, id, x, y, z, side, mc.thePlayer);
            // A stack used up by the break is removed from the player's hand.
            if (item.stackSize <= 0) {
                mc.thePlayer.destroyCurrentEquippedItem();
            }
        }
        return removed;
    }

    @Override
    protected void hitBlock(int x, int y, int z, Side side, double xHit, double yHit) {
        super.hitBlock(x, y, z, side, xHit, yHit);
        this.netHandler.addToSendQueue(new PlayerActionPacket(1, x, y, z, side, xHit, yHit));
    }

    @Override
    public void sendStartDigPacket(int x, int y, int z, Side side, double xHit, double yHit) {
        this.netHandler.addToSendQueue(new PlayerActionPacket(0, x, y, z, side, xHit, yHit));
    }

    @Override
    public void sendDestroyBlockPacket(int x, int y, int z, Side side, double xHit, double yHit) {
        this.netHandler.addToSendQueue(new PlayerActionPacket(2, x, y, z, side, xHit, yHit));
    }

    @Override
    protected void syncCurrentPlayItem() {
        int itemIndex = this.mc.thePlayer.inventory.getCurrentItemIndex();
        // Sends a packet only when the selection changed since the last sync, so repeated calls
        // add no traffic.
        if (itemIndex != this.currentItem) {
            this.currentItem = itemIndex;
            this.netHandler.addToSendQueue(new SetCarriedItemPacket(this.currentItem));
        }
    }

    @Override
    public boolean useItemOn(Player player, World world, ItemStack stack, int blockX, int blockY, int blockZ, Side side, double xPlaced, double yPlaced) {
        this.syncCurrentPlayItem();
        // The server is told of the use before it is carried out locally. The current item is read
        // from the player's inventory, not from the stack argument.
        this.netHandler.addToSendQueue(new UseItemPacket(blockX, blockY, blockZ, side.getDirection(), player.inventory.getCurrentItem(), xPlaced, yPlaced));
        return super.useItemOn(player, world, stack, blockX, blockY, blockZ, side, xPlaced, yPlaced);
    }

    @Override
    public boolean useItem(Player player, World world, ItemStack stack) {
        this.syncCurrentPlayItem();
        this.netHandler.addToSendQueue(new UseItemPacket(-1, -1, -1, Direction.NONE, player.inventory.getCurrentItem(), 0.0, 0.0));
        return super.useItem(player, world, stack);
    }

    @Override
    public Player createPlayer(World world) {
        return new MultiplayerLocalPlayer(this.mc, world, this.mc.session, this.netHandler);
    }

    @Override
    public void attack(Player player, Entity entity) {
        this.syncCurrentPlayItem();
        // The last packet argument is 1 for an attack and 0 for the interaction below.
        this.netHandler.addToSendQueue(new InteractPacket(player.id, entity.id, 1));
        player.attackTargetEntityWithCurrentItem(entity);
    }

    @Override
    public boolean interact(Player player, Entity entity) {
        this.syncCurrentPlayItem();
        this.netHandler.addToSendQueue(new InteractPacket(player.id, entity.id, 0));
        return player.useCurrentItemOnEntity(entity);
    }

    @Override
    public ItemStack handleInventoryMouseClick(int windowId, InventoryAction action, int[] args, Player player) {
        // backup records the inventory before the local click. Its id travels in the packet
        // together with the stack that the click produced.
        short actionId = player.craftingInventory.backup(player.inventory);
        ItemStack clicked = super.handleInventoryMouseClick(windowId, action, args, player);
        this.netHandler.addToSendQueue(new ContainerClickPacket(windowId, action, args, clicked, actionId));
        return clicked;
    }

    @Override
    public void handleCloseInventory(int windowId, Player player) {
    }
    
    @Override
    public void setPaintingType(ArtType art) {
    	// Only tells the server the choice; the local selection is not set here.
    	this.netHandler.addToSendQueue(new SetPaintingArtPacket(art));
    }
}
