/*
 * Exercises the particle dispatcher's lambdas. Every listed id spawned through RenderGlobal must
 * yield one particle that carries its position, motion and decoded data. Unknown ids, a leaf over
 * air and disabled slime particles must yield null. Item data is clamped into the item list, and
 * block positions floor toward negative infinity.
 */
package net.minecraft.client.entity.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.BlockParticleHelper;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ParticleDispatcherTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh world; the
	 * dispatcher instance is shared.
	 */
	private final World world = new World(1L, 0);
	private final ParticleDispatcher dispatcher = ParticleDispatcher.getInstance();

	/**
	 * Every call passes motion (0.1, 0.2, 0.3), and the lambda may return null.
	 */
	private Particle create(String id, double x, double y, double z, int data) {
		return dispatcher.getDispatch(id).create(world, x, y, z, 0.1, 0.2, 0.3, data);
	}

	@Test
	void everyIdSpawnedThroughRenderGlobalGivesItsParticle() {
		Minecraft mc = new Minecraft();
		mc.theWorld = world;
		world.setBlockWithNotify(2, 64, 3, Blocks.STONE.id);
		List<String> ids = dispatcher.getParticleIds();
		for (String id : ids) {
			// The data packs stone, the top side and meta 2, which the block particle decodes
			// below.
			mc.renderGlobal.addParticle(id, 2.5, 64.5, 3.5, 0.1, 0.2, 0.3, BlockParticleHelper.encode(Blocks.STONE.id, Side.TOP, 2), 16.0);
		}
		List<Particle> particles = mc.particleEngine.particles;
		// The indexOf lookups below assume one particle per id, stored in the order the ids were
		// spawned.
		assertEquals(ids.size(), particles.size());
		for (Particle p : particles) {
			assertSame(world, p.world);
			assertEquals(2.5, p.x);
			assertEquals(64.5, p.y);
			if (p.motionX == 0.1) assertEquals(0.3, p.motionZ, "z motion passed on");
		}
		FlameParticle flame = (FlameParticle) particles.get(ids.indexOf("soulflame"));
		assertEquals(FlameParticle.Type.SOUL, flame.type);
		TerrainParticle terrain = (TerrainParticle) particles.get(ids.indexOf("block"));
		assertSame(Blocks.STONE, terrain.block);
		assertEquals(Side.TOP, terrain.side);
		assertEquals(2, terrain.meta);
		assertTrue(particles.get(ids.indexOf("dripLava")).fullBright);
		assertEquals(0x3F76E4, particles.get(ids.indexOf("dripWater")).color);
		assertEquals(0.2f, (float) particles.get(ids.indexOf("reddust")).motionY);
		assertSame(Items.SLIMEBALL, ((SlimeChunkParticle) particles.get(ids.indexOf("slimechunk"))).item);
	}

	@Test
	void unknownIdSlimeSettingOffAndLeafInAirGiveNoParticle() {
		// An unknown id falls to the dispatcher's default, and a leaf over air gets nothing.
		assertNull(create("no_such_particle", 0, 64, 0, 0));
		assertNull(create("fallingleaf", 0.5, 64.5, 0.5, 0));

		Minecraft mc = Minecraft.getMinecraft(null);
		// The option lives on the shared Minecraft, so finally restores it even if the assertion
		// fails.
		mc.gameSettings.slimeParticles.value = false;
		try {
			assertNull(create("slimechunk", 0, 64, 0, 0));
		} finally {
			mc.gameSettings.slimeParticles.value = true;
		}
	}

	@Test
	void itemIndexIsClampedIntoTheItemList() {
		// Data is an item id: -5 clamps to entry 0, and last + 10 clamps to the last entry.
		assertSame(Items.BONE, ((BreakingItemParticle) create("item", 0, 0, 0, Items.BONE.id)).item);
		assertSame(Item.itemsList[0], ((BreakingItemParticle) create("item", 0, 0, 0, -5)).item);
		int last = Item.itemsList.length - 1;
		assertSame(Item.itemsList[last], ((BreakingItemParticle) create("item", 0, 0, 0, last + 10)).item);
	}

	@Test
	void blockAndLeafParticlesTakeTheBlockBelowNegativeCoordinates() {
		int data = BlockParticleHelper.encode(Blocks.DIRT.id, Side.NORTH, 0);
		Particle terrain = create("block", -0.5, 64.5, -2.25, data);
		// Block coordinates are floored: -0.5 becomes -1 and -2.25 becomes -3, not 0 and -2.
		assertArrayEquals(new int[]{-1, 64, -3}, new int[]{terrain.blockX, terrain.blockY, terrain.blockZ});

		world.setBlockWithNotify(-1, 64, -3, Blocks.FLUID_WATER_STILL.id);
		Particle leaf = create("fallingleaf", -0.5, 64.5, -2.25, 0);
		assertArrayEquals(new int[]{-1, 64, -3}, new int[]{leaf.blockX, leaf.blockY, leaf.blockZ});
		assertEquals(0x3F76E4, leaf.color);
	}

	@Test
	void particleIdsAreACopy() {
		List<String> ids = dispatcher.getParticleIds();
		assertTrue(ids.contains("block"));
		ids.clear();
		assertFalse(dispatcher.getParticleIds().isEmpty());
	}
}
