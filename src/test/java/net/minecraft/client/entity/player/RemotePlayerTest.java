package net.minecraft.client.entity.player;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.client.net.handler.NetFixture;
import net.minecraft.core.net.packet.*;
import org.junit.jupiter.api.Test;

class RemotePlayerTest extends NetFixture {
	@Test
	void anotherPlayerGlidesToEachTargetTheShortWayRoundAndAnimatesItsMovement() throws Exception {
		login();
		handlerOnly = true;
		AddPlayerPacket spawn = new AddPlayerPacket();
		spawn.entityId = 30; spawn.name = spawn.nickname = "Walker"; spawn.uuid = UUID.randomUUID(); spawn.yPosition = 64 * 32; spawn.rotation = 121;
		sendAndHandle(spawn);
		RemotePlayer walker = (RemotePlayer) mc.theWorld.getEntityFromId(30);
		walker.onGround = true;
		assertEquals(170.15625F, walker.yRot);

		TeleportEntityPacket teleport = new TeleportEntityPacket();
		teleport.id = 30; teleport.x = 96; teleport.y = 64 * 32; teleport.yaw = -121;
		sendAndHandle(teleport);
		assertEquals(0, walker.x);
		mc.runTick();
		assertAllTrue(walker.x == 1, walker.yRot > 170.15625F, walker.walkAnimSpeed == 0.4F, walker.walkAnimPos == 0.4F);
		mc.runTick();
		assertEquals(0.04F, walker.cameraVelocity, 1e-6);
		mc.runTick();
		assertEquals(3, walker.x, 1e-9);
		assertEquals(64.015625, walker.y, 1e-9);
		assertEquals(-170.15625F, walker.yRot - 360, 1e-3);
		mc.runTick();
		assertAllTrue(walker.x == 3, walker.xd == 0, walker.walkAnimSpeed < 0.8F);

		walker.onGround = false;
		MoveEntityPacket fall = new MoveEntityPacket();
		fall.id = 30; fall.y = -48;
		sendAndHandle(fall);
		for (int i = 0; i < 3; i++) mc.runTick();
		assertEquals(62.5, walker.y, 1e-9);
		// Falling 0.5 per tick in the air: the pitch eases toward atan(0.1) * 15 and the bob away.
		assertAllTrue(walker.cameraPitch > 1.4F, walker.cameraPitch < 1.5F, walker.cameraVelocity < 0.02F);

		SetEquippedItemPacket hand = new SetEquippedItemPacket(); hand.entityID = 30; hand.itemID = 1074; hand.itemMeta = 2;
		SetEquippedItemPacket boots = new SetEquippedItemPacket(); boots.entityID = 30; boots.slot = 1; boots.itemID = 1035;
		sendAndHandle(hand, boots);
		assertAllTrue(walker.getCurrentEquippedItem().itemID == 1074, walker.getCurrentEquippedItem().metadata == 2, walker.inventory.armorInventory[0].itemID == 1035);
		hand.itemID = -1;
		sendAndHandle(hand);
		assertNull(walker.getCurrentEquippedItem());
	}
}
