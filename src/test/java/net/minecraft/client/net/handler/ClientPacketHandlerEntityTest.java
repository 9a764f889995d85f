package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.nbt.CompoundTag;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.entity.particle.TakeAnimationParticle;
import net.minecraft.client.entity.player.RemotePlayer;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.entity.projectile.Projectile;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.ICarriable;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.data.SynchedEntityData;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerEntityTest extends NetFixture {
	private static final String LONG_NAME = "A nickname that is longer than thirty-two characters";

	private AddMobPacket mob(int id, int type) {
		AddMobPacket mob = new AddMobPacket();
		mob.id = id; mob.type = type; mob.x = 32; mob.y = 64 * 32; mob.z = -64; mob.yaw = 64; mob.nickname = LONG_NAME; mob.chatColor = 4;
		mob.data = List.of(new SynchedEntityData.DataItem<>(16, (byte) 3));
		return mob;
	}

	private AddPlayerPacket player(int id) {
		AddPlayerPacket other = new AddPlayerPacket();
		other.entityId = id; other.name = "Other"; other.uuid = UUID.randomUUID(); other.nickname = "Oth"; other.currentItem = 1030;
		other.xPosition = 320; other.yPosition = 2048; other.zPosition = 0; other.rotation = -128;
		CompoundTag carried = new CompoundTag();
		carried.putString("id", "Dispenser"); carried.putInteger("blockId", 23);
		other.heldObjectTag = carried;
		return other;
	}

	@Test
	void itemsProjectilesMobsPlayersAndPaintingsSpawnWithWhatTheServerSent() throws Exception {
		login();
		World world = mc.theWorld;
		AddItemEntityPacket item = new AddItemEntityPacket();
		item.entityId = 10; item.itemID = 1074; item.count = 3; item.itemDamage = 1; item.xPosition = 64; item.yPosition = 96; item.zPosition = 0; item.yd = 64;
		AddEntityPacket arrow = new AddEntityPacket();
		arrow.entityId = 12; arrow.type = 60; arrow.ownerId = 11; arrow.xPosition = 32; arrow.hasVelocity = true; arrow.xVelocity = 4000;
		AddEntityPacket unknownKind = new AddEntityPacket(); unknownKind.entityId = 13; unknownKind.type = 99;
		AddPaintingPacket painting = new AddPaintingPacket();
		painting.entityId = 15; painting.key = "kebab"; painting.xPosition = 1; painting.yPosition = 2; painting.zPosition = 3; painting.direction = 2;
		sendAndHandle(item, mob(11, 1), arrow, unknownKind, player(14), painting);

		ItemEntity itemEntity = assertInstanceOf(ItemEntity.class, world.getEntityFromId(10));
		assertAllTrue(itemEntity.item.itemID == 1074, itemEntity.item.stackSize == 3, itemEntity.x == 2, itemEntity.y == 3, itemEntity.yd == 0.5);
		Mob mob = assertInstanceOf(Mob.class, world.getEntityFromId(11));
		assertAllTrue(mob.x == 1, mob.y == 64, mob.z == -2, mob.yRot == 90, mob.isMultiplayerEntity, mob.chatColor == 4);
		assertEquals(LONG_NAME.substring(0, 32), mob.nickname);
		assertEquals((byte) 3, mob.getEntityData().values.get(16));
		Projectile projectile = assertInstanceOf(Projectile.class, world.getEntityFromId(12));
		assertAllTrue(projectile.owner == mob, projectile.x == 1, projectile.xd == 0.5);
		assertNull(world.getEntityFromId(13));
		RemotePlayer other = assertInstanceOf(RemotePlayer.class, world.getEntityFromId(14));
		assertAllTrue(other.username.equals("Other"), other.nickname.equals("Oth"), other.x == 10, other.y == 64, other.yRot == -180);
		assertEquals(1030, other.getCurrentEquippedItem().itemID);
		assertEquals(23, ((ICarriable.CarriedBlock) other.getHeldObject()).blockId);
		PaintingEntity paintingEntity = assertInstanceOf(PaintingEntity.class, world.getEntityFromId(15));
		assertAllTrue(paintingEntity.art == ArtType.KEBAB, paintingEntity.direction == 2, paintingEntity.blockZ == 3, paintingEntity.stack == null);

		AddPaintingPacket changed = new AddPaintingPacket();
		changed.entityId = 15; changed.key = "pool"; changed.xPosition = 4; changed.direction = 1; changed.itemID = 1100; changed.meta = 2;
		sendAndHandle(changed);
		assertSame(paintingEntity, world.getEntityFromId(15));
		assertAllTrue(paintingEntity.art == ArtType.POOL, paintingEntity.blockX == 4, paintingEntity.direction == 1, paintingEntity.stack.metadata == 2);
	}

	@Test
	void spawnedEntitiesFollowMovesStateChangesAndPickups() throws Exception {
		login();
		World world = mc.theWorld;
		AddItemEntityPacket item = new AddItemEntityPacket(); item.entityId = 20; item.itemID = 1074; item.count = 1;
		sendAndHandle(mob(21, 2), player(22), item);
		Mob mob = (Mob) world.getEntityFromId(21);
		RemotePlayer other = (RemotePlayer) world.getEntityFromId(22);
		assertInstanceOf(FireflyClusterMob.class, mob);

		MoveEntityPacket move = new MoveEntityPacket(); move.id = 21; move.x = 32; move.z = -32;
		SetEntityMotionPacket motion = new SetEntityMotionPacket(); motion.entityId = 20; motion.motionY = 8000;
		SetEntityDataPacket data = new SetEntityDataPacket(); data.entityId = 21; data.data = List.of(new SynchedEntityData.DataItem<>(17, "x"));
		EntityTagDataPacket tagData = new EntityTagDataPacket(); tagData.entityId = 21; tagData.tag = new CompoundTag();
		SetRidingPacket riding = new SetRidingPacket(); riding.passengerId = 77; riding.vehicleId = 21;
		EnitityEventPacket event = new EnitityEventPacket(); event.entityId = 21; event.entityStatus = 2;
		AnimatePacket swing = new AnimatePacket(); swing.entityId = 22; swing.animate = 1;
		AnimatePacket hurt = new AnimatePacket(); hurt.entityId = 21; hurt.animate = 2;
		SleepPacket sleep = new SleepPacket(); sleep.entityID = 22; sleep.x = 5; sleep.y = 6; sleep.z = 7;
		SetEquippedItemPacket helmet = new SetEquippedItemPacket(); helmet.entityID = 22; helmet.slot = 4; helmet.itemID = 1045;
		SetHeldObjectPacket drop = new SetHeldObjectPacket(); drop.entityID = 22;
		EntityNicknamePacket nickname = new EntityNicknamePacket(); nickname.entityId = 21; nickname.nickname = LONG_NAME; nickname.chatColor = 2;
		PlayerGamemodePacket gamemode = new PlayerGamemodePacket(); gamemode.entityId = 22; gamemode.gamemodeId = 1;
		SetHealthPacket health = new SetHealthPacket(); health.healthMP = 7;
		SetHotbarOffsetPacket offset = new SetHotbarOffsetPacket(); offset.hotbarOffset = 2;
		SetCarriedItemPacket carried = new SetCarriedItemPacket(5);
		sendAndHandle(move, motion, data, tagData, riding, event, swing, hurt, sleep, helmet, drop, nickname, gamemode, health, offset, carried);

		assertAllTrue(mob.serverPosX == 64, mob.serverPosZ == -96, mob.x == 2, mob.z == -3);
		assertEquals(1.0, world.getEntityFromId(20).yd);
		assertEquals("x", mob.getEntityData().values.get(17));
		assertNotNull(mob.additionalData);
		assertSame(mob, mc.thePlayer.vehicle);
		assertEquals(2, mob.lastEvent);
		assertAllTrue(other.swings == 1, mob.hurtTime > 0, new ChunkCoordinates(5, 6, 7).equals(other.bedPosition));
		assertEquals(1045, other.inventory.armorInventory[3].itemID);
		assertNull(other.getHeldObject());
		assertAllTrue(mob.nickname.length() == 32, mob.chatColor == 2, other.getGamemode() == Gamemode.CREATIVE);
		assertAllTrue(mc.thePlayer.getHealth() == 7, mc.thePlayer.inventory.hotbarOffset == 2, mc.thePlayer.inventory.getCurrentItemIndex() == 5);

		TeleportEntityPacket teleport = new TeleportEntityPacket(); teleport.id = 21; teleport.x = 320; teleport.y = 64; teleport.z = 32;
		AnimatePacket wake = new AnimatePacket(); wake.entityId = 22; wake.animate = 3;
		TakeItemEntityPacket pickup = new TakeItemEntityPacket(); pickup.collectedEntityId = 20; pickup.collectorEntityId = 77;
		RemoveEntityPacket remove = new RemoveEntityPacket(); remove.entityId = 22;
		sendAndHandle(teleport, wake, pickup, remove);
		assertAllTrue(mob.x == 10, mob.y == 2.015625, mob.z == 1, other.bedPosition == null, other.removed);
		assertNull(world.getEntityFromId(20));
		assertNull(world.getEntityFromId(22));
		assertTrue(world.sounds.contains("random.pop 20"));
		assertInstanceOf(TakeAnimationParticle.class, particles.get(0));
	}
}
