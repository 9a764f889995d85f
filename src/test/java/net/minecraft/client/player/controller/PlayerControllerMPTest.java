package net.minecraft.client.player.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.net.handler.NetFixture;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import org.junit.jupiter.api.Test;

class PlayerControllerMPTest extends NetFixture {
	private List<Integer> actions() {
		return server.received.stream().filter(PlayerActionPacket.class::isInstance).map(p -> ((PlayerActionPacket) p).action).toList();
	}

	@Test
	void diggingSendsStartHitAndDestroyActionsAndCreativeBreaksAtOnce() throws Exception {
		login();
		PlayerController controller = mc.playerController;
		mc.theWorld.setBlockWithNotify(1, 64, 2, Blocks.DIRT.id);
		controller.startDestroyBlock(1, 64, 2, Side.TOP, 0.5, 0.5, false);
		for (int i = 0; i < 40 && mc.theWorld.getBlockId(1, 64, 2) != 0; i++) controller.continueDestroyBlock(1, 64, 2, Side.TOP, 0.5, 0.5);
		assertEquals(0, mc.theWorld.getBlockId(1, 64, 2));
		// The first continue call sees no mining target yet, so it starts the dig again.
		tickUntil(() -> actions().size() == 4);
		assertEquals(List.of(0, 1, 0, 2), actions());
		PlayerActionPacket destroy = received(PlayerActionPacket.class);
		assertAllTrue(destroy.x == 1, destroy.y == 64, destroy.z == 2, destroy.side == Side.TOP);

		mc.thePlayer.setGamemode(Gamemode.CREATIVE);
		mc.theWorld.setBlockWithNotify(1, 65, 2, Blocks.STONE.id);
		controller.startDestroyBlock(1, 65, 2, Side.NORTH, 0, 0, false);
		assertEquals(0, mc.theWorld.getBlockId(1, 65, 2));
		tickUntil(() -> actions().size() == 5);
		assertEquals(0, actions().get(4));
	}

	@Test
	void carriedItemUseInteractClickAndArtGoToTheServer() throws Exception {
		login();
		PlayerController controller = mc.playerController;
		mc.runTick();
		mc.thePlayer.inventory.currentItem = 3;
		mc.runTick();
		mc.runTick();
		ItemStack held = new ItemStack(Items.DIAMOND, 2);
		mc.thePlayer.inventory.mainInventory[3] = held;
		controller.useItemOn(mc.thePlayer, mc.theWorld, held, 4, 5, 6, Side.EAST, 0.25, 0.75);
		controller.useItem(mc.thePlayer, mc.theWorld, held);
		Mob target = new Mob(mc.theWorld);
		mc.theWorld.entityJoinedWorld(target);
		controller.interact(mc.thePlayer, target);
		controller.attack(mc.thePlayer, target);
		controller.setPaintingType(ArtType.POOL);
		received(SetPaintingArtPacket.class);

		assertEquals(1, count(SetCarriedItemPacket.class));
		assertEquals(3, received(SetCarriedItemPacket.class).id);
		List<UseItemPacket> uses = server.received.stream().filter(UseItemPacket.class::isInstance).map(UseItemPacket.class::cast).toList();
		assertAllTrue(uses.get(0).x == 4, uses.get(0).z == 6, uses.get(0).direction == Direction.EAST, uses.get(0).item.itemID == 1074, uses.get(0).yPlaced == 0.75);
		assertAllTrue(uses.get(1).x == -1, uses.get(1).y == -1, uses.get(1).direction == Direction.NONE);
		List<Integer> interactions = server.received.stream().filter(InteractPacket.class::isInstance)
			.map(p -> ((InteractPacket) p).action * 1000 + ((InteractPacket) p).targetId - target.id).toList();
		assertEquals(List.of(0, 1000), interactions);
		assertEquals(77, received(InteractPacket.class).playerId);
		assertEquals(19, target.getHealth());
		assertEquals("pool", received(SetPaintingArtPacket.class).key);

		mc.thePlayer.inventorySlots.setItem(36, new ItemStack(1073, 4, 0));
		ItemStack cursor = controller.handleInventoryMouseClick(0, InventoryAction.CLICK_LEFT, new int[]{36}, mc.thePlayer);
		assertAllTrue(cursor.stackSize == 4, mc.thePlayer.inventorySlots.getSlot(36).getItem() == null);
		ContainerClickPacket click = received(ContainerClickPacket.class);
		assertAllTrue(click.windowId == 0, click.action == InventoryAction.CLICK_LEFT, click.args[0] == 36, click.item.stackSize == 4);
		sendAndHandle(new ContainerAckPacket(0, click.actionId, false));
		assertEquals(4, mc.thePlayer.inventorySlots.getSlot(36).getItem().stackSize);
		assertNull(mc.thePlayer.inventory.heldItemStack);
	}
}
