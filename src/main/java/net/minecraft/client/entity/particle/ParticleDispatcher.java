/*
 * Builds client particles from a string id, mapping each id to a factory lambda that takes a
 * world, a position, a motion vector and an int data value. One instance is created eagerly in the
 * static field, and its private constructor registers every id through addDispatch into the
 * inherited dispatches map. getDefault supplies BLANK, which yields null, and some registered
 * factories also return null, so code that spawns from a lambda must allow for a missing particle.
 * The data int means something different per id: an item index, a packed block id, side and meta,
 * or a value handed straight to redstone dust.
 */
package net.minecraft.client.entity.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.BlockParticleHelper;
import net.minecraft.core.util.helper.MathHelper;

public final class ParticleDispatcher extends Dispatcher<String, ParticleLambda> {
    /**
     * Created at class load, so the constructor and its Minecraft.getMinecraft(this) call run the
     * first time this class is used.
     */
    private final static ParticleDispatcher INSTANCE = new ParticleDispatcher();
    /**
     * Ignores every argument and returns null; this is what getDefault hands out.
     */
    private static final ParticleLambda BLANK = (world, x, y, z, motionX, motionY, motionZ, data) -> null;

    public static ParticleDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the registered keys into a new list, so changing the returned list does not add or
     * remove dispatches.
     */
    public List<String> getParticleIds() {
        return new ArrayList<>(this.dispatches.keySet());
    }

    @Override
    protected ParticleLambda getDefault() {
        return BLANK;
    }

    private ParticleDispatcher() {
        // Captured by the footstep and slimechunk lambdas; the slime setting is read on every
        // spawn, so toggling it applies to the next spawn.
        Minecraft mc = Minecraft.getMinecraft(this);

        this.addDispatch("bubble", (world, x, y, z, motionX, motionY, motionZ, data) -> new BubbleParticle(world, x, y, z, motionX, motionY, motionZ, true));
        this.addDispatch("smoke", (world, x, y, z, motionX, motionY, motionZ, data) -> new SmokeParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("note", (world, x, y, z, motionX, motionY, motionZ, data) -> new NoteParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("portal", (world, x, y, z, motionX, motionY, motionZ, data) -> new PortalParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("explode", (world, x, y, z, motionX, motionY, motionZ, data) -> new ExplodeParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("flame", (world, x, y, z, motionX, motionY, motionZ, data) -> new FlameParticle(world, x, y, z, motionX, motionY, motionZ, FlameParticle.Type.ORANGE));
        this.addDispatch("blueflame", (world, x, y, z, motionX, motionY, motionZ, data) -> new FlameParticle(world, x, y, z, motionX, motionY, motionZ, FlameParticle.Type.BLUE));
        this.addDispatch("soulflame", (world, x, y, z, motionX, motionY, motionZ, data) -> new FlameParticle(world, x, y, z, motionX, motionY, motionZ, FlameParticle.Type.SOUL));
        this.addDispatch("lava", (world, x, y, z, motionX, motionY, motionZ, data) -> new LavaParticle(world, x, y, z));
        // Motion and data are ignored; the particle only needs the texture manager and the
        // position.
        this.addDispatch("footstep", (world, x, y, z, motionX, motionY, motionZ, data) -> new FootstepParticle(mc.textureManager, world, x, y, z));
        this.addDispatch("splash", (world, x, y, z, motionX, motionY, motionZ, data) -> new SplashParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("largesmoke", (world, x, y, z, motionX, motionY, motionZ, data) -> new SmokeParticle(world, x, y, z, motionX, motionY, motionZ, 2.5f));
        // Motion is narrowed to float and data is passed through unchanged.
        this.addDispatch("reddust", (world, x, y, z, motionX, motionY, motionZ, data) -> new RedstoneDustParticle(world, x, y, z, (float) motionX, (float) motionY, (float) motionZ, data));
        // data is clamped into the itemsList index range; with a list of length N, data -5 becomes
        // 0 and data N+10 becomes N-1.
        this.addDispatch("item", (world, x, y, z, motionX, motionY, motionZ, data) -> new BreakingItemParticle(world, x, y, z, Item.itemsList[MathHelper.clamp(data, 0, Item.itemsList.length - 1)]));
        // data is decoded by BlockParticleHelper into block id, side and meta; init gets the
        // floored position, like the fallingleaf entry, so x = -0.5 gives the block at -1.
        this.addDispatch("block", (world, x, y, z, motionX, motionY, motionZ, data) -> new TerrainParticle(world, x, y, z, motionX, motionY, motionZ, Block.blocksList[BlockParticleHelper.decodeBlockID(data)], BlockParticleHelper.decodeBlockSide(data), BlockParticleHelper.decodeBlockMeta(data)).init(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z)));
        this.addDispatch("snowshovel", (world, x, y, z, motionX, motionY, motionZ, data) -> new SnowShovelParticle(world, x, y, z, motionX, motionY, motionZ));
        this.addDispatch("heart", (world, x, y, z, motionX, motionY, motionZ, data) -> new HeartParticle(world, x, y, z, motionX, motionY, motionZ));

        // Returns null when the slime particle setting is off.
        this.addDispatch("slimechunk", (world, x, y, z, motionX, motionY, motionZ, data) -> {
            if (mc.gameSettings.slimeParticles.value) {
                return new SlimeChunkParticle(world, x, y, z, Items.SLIMEBALL);
            }
            return null;
        });

        // The four firefly ids differ only in the FireflyColor id passed to the particle.
        this.addDispatch("fireflyGreen", (world, x, y, z, motionX, motionY, motionZ, data) -> new FireflyParticle(world, x, y, z, motionX, motionY, motionZ, FireflyClusterMob.FireflyColor.GREEN.getId()));
        this.addDispatch("fireflyBlue", (world, x, y, z, motionX, motionY, motionZ, data) -> new FireflyParticle(world, x, y, z, motionX, motionY, motionZ, FireflyClusterMob.FireflyColor.BLUE.getId()));
        this.addDispatch("fireflyOrange", (world, x, y, z, motionX, motionY, motionZ, data) -> new FireflyParticle(world, x, y, z, motionX, motionY, motionZ, FireflyClusterMob.FireflyColor.ORANGE.getId()));
        this.addDispatch("fireflyRed", (world, x, y, z, motionX, motionY, motionZ, data) -> new FireflyParticle(world, x, y, z, motionX, motionY, motionZ, FireflyClusterMob.FireflyColor.RED.getId()));
        this.addDispatch("arrowtrail", (world, x, y, z, motionX, motionY, motionZ, data) -> new GoldenArrowParticle(world, x, y, z, motionX, motionY, motionZ));

        this.addDispatch("fallingleaf", (world, x, y, z, motionX, motionY, motionZ, data) -> {
            // Floors the position to find the containing block; the particle is made only when
            // that block id is non-zero.
            int id = world.getBlockId(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
            if (id != 0) {
                return new LeafParticle(world, x, y, z, motionX, motionY, motionZ).init(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
            }

            return null;
        });

        this.addDispatch("dripWater", (world, x, y, z, motionX, motionY, motionZ, data) -> {
            // The drip tint is the world color that the water color dispatch gives for the floored
            // position.
            int color = BlockColorDispatcher.getInstance().getDispatch(Blocks.FLUID_WATER_STILL).getWorldColor(world, MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));

            return new FluidDripParticle(world, x, y, z, color, TextureRegistry.getTexture("minecraft:block/water_flowing"));
        });

        // Lava drips use a fixed 0xFFFFFF tint and have setFullBright applied instead of a sampled
        // world color.
        this.addDispatch("dripLava", (world, x, y, z, motionX, motionY, motionZ, data) -> new FluidDripParticle(world, x, y, z, 0xFFFFFF, TextureRegistry.getTexture("minecraft:block/lava_flowing")).setFullBright());
    }
}
