/*
 * Checks a remote player that is spawned and moved by packets. It must glide to a teleport target
 * over several ticks, turn the short way round, animate its walk and camera bob, follow a fall,
 * and take held and armour items from equipment packets.
 */
package net.minecraft.client.entity.player;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.client.net.handler.NetFixture;
import net.minecraft.core.net.packet.*;
import org.junit.jupiter.api.Test;

class RemotePlayerTest extends NetFixture {
	@Test
	void anotherPlayerGlidesToItsTargetTheShortWayRoundAndAnimatesItsMovement() {
		login();
		handlerOnly = true;
		// Rotation bytes are 256ths of a turn, so 121 gives 170.15625 degrees.
		handle(pk("AddPlayer", "entityId", 30, "name", "Walker", "nickname", "", "uuid", UUID.randomUUID(), "yPosition", 2048, "rotation", (byte) 121));
		RemotePlayer walker = (RemotePlayer) mc.theWorld.getEntityFromId(30);
		walker.onGround = true;
		// x 96 is 3 blocks in 32nds; the teleport only sets a target, so x still reads 0 until
		// ticks move the player.
		handle(pk("TeleportEntity", "id", 30, "x", 96, "y", 2048, "yaw", (byte) -121));
		ok(walker.x == 0, walker.yRot == 170.15625F);
		mc.runTick();
		ok(walker.x == 1, walker.yRot > 170.15625F, walker.walkAnimSpeed == 0.4F, walker.walkAnimPos == 0.4F);
		mc.runTick();
		assertEquals(0.04F, walker.cameraVelocity, 1e-6);
		mc.runTick();
		mc.runTick();
		// Starting from 170.15625, the target -170.15625 is reached as 189.84375: a 19.7-degree
		// turn instead of 340.3.
		ok(Math.abs(walker.x - 3) < 1e-9, walker.y == 64.015625, Math.abs(walker.yRot - 360 + 170.15625F) < 1e-3, walker.xd == 0, walker.walkAnimSpeed < 0.8F);

		walker.onGround = false;
		handle(pk("MoveEntity", "id", 30, "y", (byte) -48));
		for (int i = 0; i < 3; i++) mc.runTick();
		// Falling 0.5 a tick in the air: the pitch eases toward atan(0.1) * 15 and the bob fades.
		ok(walker.y == 62.5, walker.cameraPitch > 1.4F, walker.cameraPitch < 1.5F, walker.cameraVelocity < 0.02F);

		handle(pk("SetEquippedItem", "entityID", 30, "itemID", 1074, "itemMeta", 2), pk("SetEquippedItem", "entityID", 30, "slot", 1, "itemID", 1035));
		ok(walker.getCurrentEquippedItem().metadata == 2, walker.inventory.armorInventory[0].itemID == 1035);
		// Item id -1 empties the hand.
		handle(pk("SetEquippedItem", "entityID", 30, "itemID", -1));
		assertNull(walker.getCurrentEquippedItem());
	}
}
