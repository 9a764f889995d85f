/*
 * Drives the client's player controller after a real login and checks the packets that reach the
 * server, which arrive asynchronously. Digging is followed by its action codes. Slot changes, item
 * use, entity hits and painting choice each show up as their own packet type. A container click
 * rejected by the server must restore the slot and cursor as they were before the click.
 */
package net.minecraft.client.player.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.net.handler.NetFixture;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.*;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.*;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;

class PlayerControllerMPTest extends NetFixture {
	/**
	 * Action codes of every PlayerActionPacket received so far, in arrival order; tests wait on
	 * its size because packets come in from another connection.
	 */
	private List<Integer> actions() { return server.received.stream().filter(PlayerActionPacket.class::isInstance).map(p -> ((PlayerActionPacket) p).action).toList(); }

	@Test
	void digStartHitDestroyAndCreativeAtOnce() {
		login();
		PlayerController c = mc.playerController;
		World w = mc.theWorld;
		w.setBlockWithNotify(1, 64, 2, Blocks.DIRT.id);
		c.startDestroyBlock(1, 64, 2, Side.TOP, 0.5, 0.5, false);
		// The 40-call bound stops the loop if the block never breaks.
		for (int i = 0; i < 40 && w.getBlockId(1, 64, 2) != 0; i++) c.continueDestroyBlock(1, 64, 2, Side.TOP, 0.5, 0.5);
		// The first continue call has no mining target yet, so it starts the dig again.
		tickUntil(() -> actions().size() == 4);
		PlayerActionPacket destroy = last(PlayerActionPacket.class);
		// The last action packet is the destroy, carrying the block's position and clicked side.
		ok(actions().equals(List.of(0, 1, 0, 2)), w.getBlockId(1, 64, 2) == 0, destroy.x == 1, destroy.y == 64, destroy.side == Side.TOP);
		mc.thePlayer.setGamemode(Gamemode.CREATIVE);
		w.setBlockWithNotify(1, 65, 2, Blocks.STONE.id);
		// In creative the block is gone at once, and only one more action, code 0, is sent.
		c.startDestroyBlock(1, 65, 2, Side.NORTH, 0, 0, false);
		tickUntil(() -> actions().size() == 5);
		ok(w.getBlockId(1, 65, 2) == 0, actions().get(4) == 0);
	}

	@Test
	void carriedItemOnlyOnChangeUseInteractArtAndClickWithThePreClickBackup() {
		login();
		PlayerController c = mc.playerController;
		Player me = mc.thePlayer;
		// Ticks before and after the slot change; a single SetCarriedItemPacket with id 3 shows
		// the slot is sent only when it changes, not on every tick.
		mc.runTick();
		me.inventory.currentItem = 3;
		mc.runTick();
		mc.runTick();
		ItemStack held = me.inventory.mainInventory[3] = new ItemStack(Items.DIAMOND, 2);
		c.useItemOn(me, mc.theWorld, held, 4, 5, 6, Side.EAST, 0.25, 0.75);
		c.useItem(me, mc.theWorld, held);
		Mob target = new Mob(mc.theWorld);
		mc.theWorld.entityJoinedWorld(target);
		c.interact(me, target);
		c.attack(me, target);
		c.setPaintingType(ArtType.WIDE);
		assertEquals("wide", last(SetPaintingArtPacket.class).key);
		List<SetCarriedItemPacket> carried = received(SetCarriedItemPacket.class);
		List<UseItemPacket> uses = received(UseItemPacket.class);
		List<InteractPacket> hits = received(InteractPacket.class);
		// useItemOn sends coordinates, side as a Direction, stack size and hit offsets; plain
		// useItem sends y −1 with Direction.NONE. Interact is action 0 and attack is action 1 from
		// player 77, the id set on the server before login, and the attack leaves the target at 19
		// health.
		ok(carried.size() == 1, carried.get(0).id == 3, uses.get(0).x == 4, uses.get(0).direction == Direction.EAST, uses.get(0).item.stackSize == 2, uses.get(0).yPlaced == 0.75,
			uses.get(1).y == -1, uses.get(1).direction == Direction.NONE, hits.get(0).action == 0, hits.get(1).action == 1, hits.get(1).playerId == 77, hits.get(1).targetId == target.id,
			target.getHealth() == 19);

		me.inventorySlots.setItem(36, new ItemStack(1073, 4, 0));
		// The click moves all 4 into the cursor, and the packet carries the slot's stack as it was
		// before the click.
		ItemStack cursor = c.handleInventoryMouseClick(0, InventoryAction.CLICK_LEFT, new int[]{36}, me);
		ContainerClickPacket click = last(ContainerClickPacket.class);
		ok(cursor.stackSize == 4, click.windowId == 0, click.args[0] == 36, click.item.stackSize == 4);
		// The server rejects that action id, so the client puts the 4 back in slot 36 and empties
		// the cursor.
		handle(new ContainerAckPacket(0, click.actionId, false));
		ok(me.inventorySlots.getSlot(36).getItem().stackSize == 4, me.inventory.heldItemStack == null);
	}
}
