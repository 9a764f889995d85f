package net.minecraft.client.render.block.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BlockModelTest {
    static final Block SLAB = new Block("test_slab", 200, 1.0F);
    final Tessellator t = Tessellator.instance;
    World world;
    RenderBlocks renderBlocks;

    @BeforeAll
    static void gl() { Minecraft.createGLContext(); }

    @BeforeEach
    void setUp() {
        world = new World(0, 0);
        renderBlocks = new RenderBlocks(world);
        LightmapHelper.enabled = false;
    }

    static IconCoordinate icon(String name) { return TextureRegistry.getTexture("minecraft:block/" + name); }

    /** Lays the block atlas out after all test icons exist, so each has its own UV range. */
    <M extends BlockModel<?>> M model(M model) {
        model.renderBlocks = renderBlocks;
        TextureRegistry.stitcherMap.get("block").preinit();
        return model;
    }

    List<Tessellator.Vertex> draw(BlockModel<?> model, int x, int y, int z, boolean drawn) {
        t.startDrawingQuads();
        assertEquals(drawn, model.render(t, x, y, z));
        t.draw();
        return t.vertices;
    }

    /** Every vertex from..to-1 has its UV inside the icon. */
    static void assertTextured(IconCoordinate icon, List<Tessellator.Vertex> vs, int from, int to) {
        for (Tessellator.Vertex v : vs.subList(from, to)) {
            assertTrue(v.u() >= icon.getIconUMin() && v.u() <= icon.getIconUMax() && v.v() >= icon.getIconVMin() && v.v() <= icon.getIconVMax(), icon.namespaceId + " " + v);
        }
    }

    @Test
    void standardBlockDrawsTheFacesNotHiddenByOpaqueNeighboursWithPerSideTexturesAndLight() {
        StandardBlockModel<Block> model = model(new StandardBlockModel<>(Blocks.STONE).withTextures("minecraft:block/test_top", "minecraft:block/test_bottom", "minecraft:block/test_side"));
        world.setBlockAndMetadataWithNotify(0, 0, 0, Blocks.STONE.id, 0);
        world.setBlockAndMetadataWithNotify(0, 1, 0, Blocks.DIRT.id, 0);
        world.setBlockAndMetadataWithNotify(1, 0, 0, Blocks.TORCH_COAL.id, 0);

        List<Tessellator.Vertex> vs = draw(model, 0, 0, 0, true);
        // Bottom, north, south, west, east: the top is covered by the dirt, the torch hides nothing.
        assertEquals(20, vs.size());
        double[][] planes = {{vs.get(0).y(), 0}, {vs.get(4).z(), 0}, {vs.get(8).z(), 1}, {vs.get(12).x(), 0}, {vs.get(16).x(), 1}};
        for (double[] plane : planes) assertEquals(plane[1], plane[0]);
        assertTextured(icon("test_bottom"), vs, 0, 4);
        assertTextured(icon("test_side"), vs, 4, 20);
        assertEquals(0.5F, vs.get(0).r(), 1e-6, "bottom shade in full sky light");
        assertEquals(0.6F, vs.get(16).g(), 1e-6);

        LightmapHelper.enabled = true;
        vs = draw(model, 0, 0, 0, true);
        assertEquals(15 << 20, vs.get(0).lightmap());
        assertEquals(15 << 20 | 14 << 4, vs.get(16).lightmap(), "the east face takes the torch's light");

        // A block pulled in from the cell's top draws its top even under an opaque block, and its
        // sides show only their part of the icon.
        StandardBlockModel<Block> slab = model(new StandardBlockModel<>(SLAB).withTextures("minecraft:block/test_side"));
        SLAB.setBlockBounds(0, 0, 0, 1, 0.5, 1);
        world.setBlockAndMetadataWithNotify(0, 0, 0, SLAB.id, 0);
        vs = draw(slab, 0, 0, 0, true);
        assertEquals(24, vs.size());
        assertEquals(0.5, vs.get(4).y());
        IconCoordinate side = icon("test_side");
        assertEquals(side.getSubIconV(0.5F), vs.get(8).v(), 1e-9);
    }

    @Test
    void inventoryRenderDrawsAllSidesThenTheOverbrightPassAndRestoresTheMatrix() {
        StandardBlockModel<Block> model = model(new StandardBlockModel<>(Blocks.GLOWSTONE).withTextures("minecraft:block/test_side").withOverbrightTexture("minecraft:block/test_glow"));
        float[] before = new float[16], after = new float[16];
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, before);
        model.renderBlockOnInventory(t, 0, 0.8F, 1.0F, null);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, after);
        assertArrayEquals(before, after);
        assertEquals(24, t.vertices.size());
        assertTextured(icon("test_glow"), t.vertices, 0, 24);
    }

    @Test
    void pumiceDrawsAnOverbrightLavaLayerThenItsOwnTextures() {
        StandardBlockModel<Block> model = model(new PumiceBlockModel<>(SLAB).withTextures("minecraft:block/test_pumice"));
        SLAB.setBlockBounds(0, 0, 0, 1, 1, 1);
        world.setBlockAndMetadataWithNotify(5, 5, 5, SLAB.id, 0);
        List<Tessellator.Vertex> vs = draw(model, 5, 5, 5, true);
        assertEquals(48, vs.size());
        assertTextured(icon("lava_still"), vs, 0, 24);
        assertEquals(1.0F, vs.get(0).r(), "the lava layer is not shaded");
        assertTextured(icon("test_pumice"), vs, 24, 48);
        assertFalse(renderBlocks.overbright);
    }
}
