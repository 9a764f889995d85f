package net.minecraft.client.render.block.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.RailBlock;
import net.minecraft.core.block.RedstoneWireBlock;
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

    @Test
    void railsDrawATwoSidedQuadShapedByMetadataWithActiveAndOverlayTextures() {
        RailBlock rail = new RailBlock("test_rail", 201, false), detector = new RailBlock("test_rail_detector", 202, true);
        StandardBlockModel<RailBlock> plain = model(new RailBlockModel<>(rail).withTextures("minecraft:block/test_rail"));
        StandardBlockModel<RailBlock> powered = model(new RailBlockModel<>(Blocks.RAIL_POWERED).withTextures("minecraft:block/test_rail_powered"));
        StandardBlockModel<RailBlock> detecting = model(new RailBlockModel<>(detector));

        world.setBlockAndMetadataWithNotify(2, 0, 3, rail.id, 0);
        List<Tessellator.Vertex> vs = draw(plain, 2, 0, 3, true);
        assertEquals(8, vs.size());
        assertEquals(List.of(3.0, 0.0625, 3.0), List.of(vs.get(0).x(), vs.get(0).y(), vs.get(0).z()));
        assertEquals(vs.get(0), vs.get(7), "the second face is the first reversed");
        assertTextured(icon("test_rail"), vs, 0, 8);

        world.setBlockAndMetadataWithNotify(2, 0, 3, rail.id, 2);
        vs = draw(plain, 2, 0, 3, true);
        assertEquals(List.of(1.0625, 0.0625, 0.0625, 1.0625), vs.subList(0, 4).stream().map(Tessellator.Vertex::y).toList());
        assertEquals(3.0, vs.get(0).x(), "the raised edge is at x + 1");
        world.setBlockAndMetadataWithNotify(2, 0, 3, rail.id, 6);
        assertTextured(icon("rail_turn"), draw(plain, 2, 0, 3, true), 0, 8);

        // Bit 8 marks an active powered rail; its shape keeps only the low three bits.
        world.setBlockAndMetadataWithNotify(2, 0, 3, Blocks.RAIL_POWERED.id, 8 | 2);
        vs = draw(powered, 2, 0, 3, true);
        assertTextured(icon("rail_powered_active"), vs, 0, 8);
        assertEquals(1.0625, vs.get(0).y());
        renderBlocks.overbright = true;
        assertTextured(icon("rail_powered_overlay"), draw(powered, 2, 0, 3, true), 0, 8);
        world.setBlockAndMetadataWithNotify(2, 0, 3, Blocks.RAIL_POWERED.id, 2);
        assertEquals(0, draw(powered, 2, 0, 3, false).size(), "no overlay on an inactive rail");
        world.setBlockAndMetadataWithNotify(2, 0, 3, detector.id, 8);
        assertTextured(icon("rail_detector_overlay"), draw(detecting, 2, 0, 3, true), 0, 8);
    }

    @Test
    void redstoneWireDrawsItsShapeByConnectionsWallStripsAndThePowerColour() {
        RedstoneWireBlock wire = new RedstoneWireBlock("test_wire", 203);
        StandardBlockModel<Block> model = model(new RedstoneWireBlockModel<>(wire));
        IconCoordinate cross = icon("wire_redstone_cross"), straight = icon("wire_redstone_straight");
        double y = 1 / 64.0;

        world.setBlockAndMetadataWithNotify(0, 0, 0, wire.id, 15);
        List<Tessellator.Vertex> vs = draw(model, 0, 0, 0, true);
        assertEquals(8, vs.size());
        assertEquals(List.of(1.0, y, 1.0, cross.getIconUMax(), cross.getIconVMax()), List.of(vs.get(0).x(), vs.get(0).y(), vs.get(0).z(), vs.get(0).u(), vs.get(0).v()));
        assertEquals(Colors.allRedstoneColors[15].getRed() / 255F, vs.get(0).r(), 1e-6);
        assertEquals(0, vs.get(0).g());

        world.setBlockAndMetadataWithNotify(1, 0, 0, wire.id, 0);
        world.setBlockAndMetadataWithNotify(-1, 0, 0, Blocks.TORCH_REDSTONE_ACTIVE.id, 0);
        assertTextured(straight, draw(model, 0, 0, 0, true), 0, 8);

        // East and south only: a cross trimmed by 5/16 on the west and north.
        world.setBlockAndMetadataWithNotify(-1, 0, 0, 0, 0);
        world.setBlockAndMetadataWithNotify(0, -1, 1, wire.id, 0);
        vs = draw(model, 0, 0, 0, true);
        assertEquals(List.of(1.0, 1.0), List.of(vs.get(0).x(), vs.get(0).z()));
        assertEquals(List.of(0.3125, 0.3125, cross.getSubIconU(0.3125F), cross.getSubIconV(0.3125F)), List.of(vs.get(2).x(), vs.get(2).z(), vs.get(2).u(), vs.get(2).v()));

        // Wire on a solid block to the north climbs it: a north-south run plus a wall strip.
        world.setBlockAndMetadataWithNotify(1, 0, 0, 0, 0);
        world.setBlockAndMetadataWithNotify(0, -1, 1, 0, 0);
        world.setBlockAndMetadataWithNotify(0, 0, -1, Blocks.STONE.id, 0);
        world.setBlockAndMetadataWithNotify(0, 1, -1, wire.id, 0);
        vs = draw(model, 0, 0, 0, true);
        assertEquals(16, vs.size());
        assertTextured(straight, vs, 0, 16);
        assertEquals(List.of(0.0, 1.0, y), List.of(vs.get(8).x(), vs.get(8).y(), vs.get(8).z()));
        world.setBlockAndMetadataWithNotify(0, 1, 0, Blocks.STONE.id, 0);
        assertEquals(8, draw(model, 0, 0, 0, true).size(), "no climbing under an opaque block");

        LightmapHelper.enabled = true;
        world.setBlockAndMetadataWithNotify(0, 0, 0, wire.id, 10);
        assertEquals(15 << 20 | 10 << 4, draw(model, 0, 0, 0, true).get(0).lightmap(), "block light raised to the power");
    }
}
