package net.minecraft.client.net.handler;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.nbt.CompoundTag;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.data.gamerule.GameRules;
import net.minecraft.core.entity.LightningEntity;
import net.minecraft.core.item.MapItem;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.world.chunk.ChunkCoordinates;
import net.minecraft.core.world.weather.Weathers;
import org.junit.jupiter.api.Test;

class ClientPacketHandlerWorldTest extends NetFixture {
	private static CompoundTag tag(String id, int x, int y, int z) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", id);
		tag.putInteger("x", x); tag.putInteger("y", y); tag.putInteger("z", z);
		return tag;
	}

	@Test
	void blocksArriveAsChunkDataSingleAndMultiChangesAndLeaveWithAnExplosionOrAHiddenChunk() throws Exception {
		login();
		WorldClient world = (WorldClient) mc.theWorld;
		BlockRegionUpdatePacket region = new BlockRegionUpdatePacket();
		region.xPosition = 2; region.yPosition = 60; region.zPosition = 3; region.xSize = 2; region.ySize = 1; region.zSize = 1;
		region.chunk = new byte[]{5, 7, 0, 2};
		BlockUpdatePacket single = new BlockUpdatePacket();
		single.xPosition = 4; single.yPosition = 61; single.zPosition = 3; single.type = 9; single.metadata = 1;
		ChunkBlocksUpdatePacket multi = new ChunkBlocksUpdatePacket();
		multi.xChunk = 1; multi.zChunk = -1; multi.size = 2;
		multi.coordinateArray = new short[]{(short) (3 | 5 << 4 | 64 << 8), (short) (15 | 15 << 4 | 65 << 8)};
		multi.typeArray = new short[]{11, 12}; multi.metadataArray = new byte[]{3, 0};
		ChunkVisibilityPacket shown = new ChunkVisibilityPacket();
		shown.xPosition = 0; shown.yPosition = 0; shown.mode = true;
		sendAndHandle(region, single, multi, shown);
		assertAllTrue(world.getBlockId(2, 60, 3) == 5, world.getBlockId(3, 60, 3) == 7, world.getBlockMetadata(3, 60, 3) == 2,
			world.getBlockId(4, 61, 3) == 9, world.getBlockMetadata(4, 61, 3) == 1,
			world.getBlockId(19, 64, -11) == 11, world.getBlockMetadata(19, 64, -11) == 3, world.getBlockId(31, 65, -1) == 12,
			world.visibleChunks.contains(0L));

		ExplosionPacket explosion = new ExplosionPacket();
		explosion.explosionX = 3; explosion.explosionY = 60; explosion.explosionZ = 3; explosion.explosionSize = 2;
		explosion.destroyedBlockPositions.add(new ChunkCoordinates(2, 60, 3));
		ChunkVisibilityPacket hidden = new ChunkVisibilityPacket();
		hidden.xPosition = 1; hidden.yPosition = -1;
		sendAndHandle(explosion, hidden);
		assertAllTrue(world.getBlockId(2, 60, 3) == 0, world.getBlockId(3, 60, 3) == 7, world.getBlockId(19, 64, -11) == 0,
			world.sounds.contains("random.explode 3.0 60.0 3.0"));
	}

	@Test
	void timeSpawnWeatherLightningEventsBlockEntitiesRulesMapsAndRainbowsReachTheWorld() throws Exception {
		login();
		WorldClient world = (WorldClient) mc.theWorld;
		SetTimePacket time = new SetTimePacket(); time.time = 6000;
		SetSpawnPositionPacket spawn = new SetSpawnPositionPacket(); spawn.x = 1; spawn.y = 64; spawn.z = 2;
		WeatherStatusPacket weather = new WeatherStatusPacket();
		weather.id = 0; weather.newId = 1; weather.duration = 400; weather.intensity = 0.5F; weather.power = 1;
		WeatherStatusPacket otherDimension = new WeatherStatusPacket(); otherDimension.dimId = 1; otherDimension.id = otherDimension.newId = 3;
		WeatherEffectPacket bolt = new WeatherEffectPacket(); bolt.effectId = 1; bolt.id = 500; bolt.x = 64; bolt.y = 2048; bolt.z = -32;
		BlockEventPacket event = new BlockEventPacket(); event.xLocation = 1; event.yLocation = 2; event.zLocation = 3; event.instrumentType = 4; event.pitch = 5;
		BlockEntityDataPacket furnace = new BlockEntityDataPacket(); furnace.tag = tag("Furnace", 5, 60, 5);
		BlockEntityDataPacket spawner = new BlockEntityDataPacket(); spawner.tag = tag("MobSpawner", 6, 60, 5);
		SetMobSpawnerPacket spawnerType = new SetMobSpawnerPacket();
		spawnerType.xPosition = 6; spawnerType.yPosition = 60; spawnerType.zPosition = 5; spawnerType.spawnType = "Zombie";
		GameRulePacket rules = new GameRulePacket(); rules.gameRules = new GameRules(); rules.gameRules.values.put("doDaylightCycle", "false");
		MapDataPacket map = new MapDataPacket(); map.itemId = 1113; map.meta = 9; map.scale = 1; map.mapData = new byte[]{1, 2, 3};
		CustomPayloadPacket rainbow = new CustomPayloadPacket(); rainbow.channel = "BTA|RainbowStart"; rainbow.data = new byte[]{0, 0, 1, 2};
		sendAndHandle(time, spawn, weather, otherDimension, bolt, event, furnace, spawner, spawnerType, rules, map, rainbow);

		assertTrue(world.worldTime >= 6000 && world.worldTime < 6100);
		assertEquals(new ChunkCoordinates(1, 64, 2), mc.thePlayer.spawnCoordinate);
		assertEquals(64, world.getLevelData().spawnY);
		assertSame(Weathers.WEATHERS[0], world.weatherManager.currentWeather);
		assertSame(Weathers.WEATHERS[1], world.weatherManager.nextWeather);
		assertEquals(400, world.weatherManager.duration);
		LightningEntity lightning = assertInstanceOf(LightningEntity.class, world.weatherEffects.get(0));
		assertAllTrue(lightning.id == 500, lightning.x == 2, lightning.y == 64, lightning.z == -1);
		assertTrue(world.sounds.contains("event 4 5 1 2 3"));
		FurnaceBlockEntity furnaceEntity = assertInstanceOf(FurnaceBlockEntity.class, world.getBlockEntity(5, 60, 5));
		assertEquals("Zombie", ((MobSpawnerBlockEntity) world.getBlockEntity(6, 60, 5)).mobId);
		assertEquals("false", world.getLevelData().getGameRules().values.get("doDaylightCycle"));
		assertArrayEquals(new byte[]{1, 2, 3}, MapItem.maps.get(9).colors);
		assertEquals(258, world.rainbows.get(0));

		CompoundTag update = tag("Furnace", 5, 60, 5);
		update.putInteger("burnTime", 80);
		BlockEntityDataPacket again = new BlockEntityDataPacket(); again.tag = update;
		sendAndHandle(again);
		assertSame(furnaceEntity, world.getBlockEntity(5, 60, 5));
		assertEquals(80, furnaceEntity.data.getInteger("burnTime"));
	}
}
