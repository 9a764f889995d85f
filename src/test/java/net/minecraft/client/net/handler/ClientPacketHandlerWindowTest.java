package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.nbt.CompoundTag;
import java.util.Arrays;
import net.minecraft.client.gui.Screen;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.entity.*;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerWindowTest extends NetFixture {
	private ContainerOpenPacket open(int type, int windowId) {
		ContainerOpenPacket open = new ContainerOpenPacket();
		open.inventoryType = type; open.windowId = windowId; open.windowTitle = "Chest"; open.slotsCount = 27;
		return open;
	}

	@Test
	void eachWindowKindOpensItsScreenWithTheServersWindowId() throws Exception {
		login();
		mc.thePlayer.x = 3.7; mc.thePlayer.y = 64.2; mc.thePlayer.z = -0.5;
		Class<?>[] subjects = {SimpleContainer.class, ChunkCoordinates.class, FurnaceBlockEntity.class, DispenserBlockEntity.class, BlastFurnaceBlockEntity.class, TrommelBlockEntity.class};
		for (int type = 0; type <= 5; type++) {
			sendAndHandle(open(type, 10 + type));
			Object subject = mc.currentScreen.subject;
			assertSame(subjects[type], subject.getClass(), "type " + type);
			assertEquals(10 + type, mc.thePlayer.craftingInventory.containerId);
		}
		sendAndHandle(open(1, 11));
		assertEquals(new ChunkCoordinates(3, 64, -1), mc.currentScreen.subject);
		sendAndHandle(open(0, 9));
		SimpleContainer chest = (SimpleContainer) mc.currentScreen.subject;
		assertAllTrue(chest.title.equals("Chest"), chest.items.length == 27);
		sendAndHandle(open(7, 30));
		assertSame(ArtType.class, mc.currentScreen.subject);

		CompoundTag flag = new CompoundTag();
		flag.putString("id", "Flag"); flag.putInteger("x", 1); flag.putInteger("y", 2); flag.putInteger("z", 3);
		BlockEntityDataPacket flagData = new BlockEntityDataPacket(); flagData.tag = flag;
		FlagOpenPacket flagOpen = new FlagOpenPacket(); flagOpen.windowId = 31; flagOpen.x = 1; flagOpen.y = 2; flagOpen.z = 3;
		FlagOpenPacket noFlag = new FlagOpenPacket(); noFlag.windowId = 32; noFlag.x = 9;
		sendAndHandle(flagData, flagOpen, noFlag);
		assertSame(mc.theWorld.getBlockEntity(1, 2, 3), mc.currentScreen.subject);
		assertEquals(31, mc.thePlayer.craftingInventory.containerId);

		sendAndHandle(new ContainerClosePacket());
		assertNull(mc.currentScreen);
		assertSame(mc.thePlayer.inventorySlots, mc.thePlayer.craftingInventory);
	}

	@Test
	void slotsContentsProgressAndTransactionsApplyToTheRightMenu() throws Exception {
		login();
		ContainerSetSlotPacket cursor = new ContainerSetSlotPacket(); cursor.windowId = -1; cursor.myItemStack = new ItemStack(1074, 2, 0);
		ContainerSetSlotPacket hotbar = new ContainerSetSlotPacket(); hotbar.windowId = 0; hotbar.itemSlot = 36; hotbar.myItemStack = new ItemStack(1074, 5, 0);
		ContainerSetSlotPacket crafting = new ContainerSetSlotPacket(); crafting.windowId = 0; crafting.itemSlot = 1; crafting.myItemStack = new ItemStack(1073, 1, 0);
		sendAndHandle(cursor, hotbar, crafting, open(2, 5));
		AbstractContainerMenu own = mc.thePlayer.inventorySlots, furnace = mc.thePlayer.craftingInventory;
		assertEquals(2, mc.thePlayer.inventory.heldItemStack.stackSize);
		assertEquals(5, own.getSlot(36).getItem().animationsToGo);
		assertEquals(0, own.getSlot(1).getItem().animationsToGo);

		ContainerSetSlotPacket windowSlot = new ContainerSetSlotPacket(); windowSlot.windowId = 5; windowSlot.itemSlot = 0; windowSlot.myItemStack = new ItemStack(1073, 4, 0);
		ContainerSetSlotPacket sameHotbar = new ContainerSetSlotPacket(); sameHotbar.windowId = 0; sameHotbar.itemSlot = 36; sameHotbar.myItemStack = new ItemStack(1074, 3, 0);
		ContainerSetContentPacket contents = new ContainerSetContentPacket(); contents.windowId = 5;
		contents.stackList.addAll(Arrays.asList(null, new ItemStack(1073, 8, 0)));
		ContainerSetDataPacket progress = new ContainerSetDataPacket(); progress.windowId = 5; progress.progressBar = 1; progress.progressBarValue = 120;
		ContainerSetDataPacket otherWindow = new ContainerSetDataPacket(); otherWindow.windowId = 6; otherWindow.progressBar = 2; otherWindow.progressBarValue = 1;
		sendAndHandle(windowSlot, sameHotbar, contents, progress, otherWindow);
		assertAllTrue(furnace.getSlot(0).getItem() == null, furnace.getSlot(1).getItem().stackSize == 8, own.getSlot(36).getItem().animationsToGo == 0);
		assertEquals(120, furnace.data.get(1));
		assertFalse(furnace.data.containsKey(2));

		furnace.setItem(2, new ItemStack(1073, 1, 0));
		short accepted = furnace.backup(mc.thePlayer.inventory);
		furnace.setItem(2, null);
		short refused = furnace.backup(mc.thePlayer.inventory);
		furnace.setItem(2, new ItemStack(1064, 9, 0));
		mc.thePlayer.inventory.setHeldItemStack(null);
		sendAndHandle(new ContainerAckPacket(5, accepted, true), new ContainerAckPacket(5, refused, false));
		assertAllTrue(!furnace.hasBackup(accepted), !furnace.hasBackup(refused), furnace.getSlot(2).getItem() == null);
		assertEquals(2, mc.thePlayer.inventory.heldItemStack.stackSize);
		ContainerAckPacket ack = received(ContainerAckPacket.class);
		assertAllTrue(ack.windowId == 5, ack.shortWindowId == refused, ack.accepted);
		assertEquals(1, count(ContainerAckPacket.class));
	}
}
