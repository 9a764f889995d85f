/*
 * Renders block models into the shared Tessellator around a small World and checks the captured
 * vertices: which faces appear, their positions, the icon their UVs fall in, shade and lightmap
 * values. Every model passes through model(), which attaches the RenderBlocks, switches the
 * lightmap off and lays out the block atlas. draw() then places the block at the origin, renders
 * it and returns the vertices. Neighbours placed with set() decide face culling, rail and wire
 * shapes, and light. Standard, pumice, rail and redstone wire models are covered.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.*;
import net.minecraft.core.world.World;
import net.minecraft.core.world.WorldSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BlockModelTest {
    /** A block of its own whose world bounds are a lower half. */
    static final Block SLAB = new Block("test_slab", 200, 1.0F) {
        // Sets the world bounds to the lower half, y from 0 to 0.5, at every position.
        @Override
        public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) { setBlockBounds(0, 0, 0, 1, 0.5, 1); }
    };
    final Tessellator t = Tessellator.instance;
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh world and blocks
     * placed by one test are gone in the next.
     */
    final World world = new World(0, 0);
    final RenderBlocks renderBlocks = new RenderBlocks(world);

    @BeforeAll
    static void gl() { Minecraft.createGLContext(); }

    static IconCoordinate icon(String name) { return TextureRegistry.getTexture("minecraft:block/" + name); }

    /** Lays the atlas out so each icon has its own UVs. */
    <M extends BlockModel<?>> M model(M model) {
        model.renderBlocks = renderBlocks;
        // Vertex colours are read with the lightmap off. A test that checks lightmap values turns
        // it on, and the next model() call turns it off again.
        LightmapHelper.enabled = false;
        TextureRegistry.stitcherMap.get("block").preinit();
        return model;
    }

    /**
     * A negative id keeps the world as it is and redraws the block already at the origin. drawn is
     * the value render is expected to return; it is false when nothing is drawn.
     */
    List<Tessellator.Vertex> draw(BlockModel<?> model, int id, int meta, boolean drawn) {
        if (id >= 0) world.setBlockAndMetadataWithNotify(0, 0, 0, id, meta);
        t.startDrawingQuads();
        assertEquals(drawn, model.render(t, 0, 0, 0));
        t.draw();
        // This is the tessellator's own list, so a caller must read it before the next draw
        // replaces its contents.
        return t.vertices;
    }

    void set(int x, int y, int z, int id) { world.setBlockAndMetadataWithNotify(x, y, z, id, 0); }

    static List<Double> at(Tessellator.Vertex v) { return List.of(v.x(), v.y(), v.z()); }

    /**
     * Checks that every vertex in [from, to) lies inside the icon's UV rectangle, which ties those
     * faces to that texture.
     */
    static void assertTextured(IconCoordinate icon, List<Tessellator.Vertex> vs, int from, int to) {
        for (Tessellator.Vertex v : vs.subList(from, to))
            assertTrue(v.u() >= icon.getIconUMin() && v.u() <= icon.getIconUMax() && v.v() >= icon.getIconVMin() && v.v() <= icon.getIconVMax(), icon.namespaceId + " " + v);
    }

    @Test
    void standardBlocksDrawTheFacesNotHiddenByOpaqueNeighboursWithPerSideTexturesAndLight() {
        StandardBlockModel<Block> model = model(new StandardBlockModel<>(Blocks.STONE).withTextures("minecraft:block/test_top", "minecraft:block/test_bottom", "minecraft:block/test_side"));
        set(0, 1, 0, Blocks.DIRT.id);
        set(1, 0, 0, Blocks.TORCH_COAL.id);
        // The dirt placed above and the torch placed to the east decide the culling: five faces of
        // four vertices are drawn.
        List<Tessellator.Vertex> vs = draw(model, Blocks.STONE.id, 0, true);
        // Bottom, north, south, west, east: the dirt hides the top, the torch hides nothing.
        assertEquals(List.of(0.0, 0.0, 1.0, 0.0, 1.0), List.of(vs.get(0).y(), vs.get(4).z(), vs.get(8).z(), vs.get(12).x(), vs.get(16).x()));
        assertEquals(20, vs.size());
        assertTextured(icon("test_bottom"), vs, 0, 4);
        assertTextured(icon("test_side"), vs, 4, 20);
        // With the lightmap off, the bottom face's red of 0.5 and the east face's green of 0.6
        // come from per-side shading.
        assertEquals(List.of(0.5F, 0.6F), List.of(vs.get(0).r(), vs.get(16).g()), "side shade in full light");
        LightmapHelper.enabled = true;
        vs = draw(model, -1, 0, true);
        // The value at bit 20 is 15 on both faces. Block light at bit 4 is 0 on the bottom and 14
        // on the east face next to the torch.
        assertEquals(List.of(15 << 20, 15 << 20 | 14 << 4), List.of(vs.get(0).lightmap(), vs.get(16).lightmap()), "the east face takes the torch's light");

        // Inventory with item bounds keeps the GL colour of its brightness and alpha; the world draw has its full cube again.
        model.withCustomItemBounds(0, 0, 0, 1, 0.5, 1).renderBlockOnInventory(t, 0, 0.5F, 0.25F, null);
        float[] color = new float[4];
        GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, color);
        // The brightness 0.5 and alpha 0.25 passed for the inventory draw remain as the GL current
        // colour afterwards.
        assertArrayEquals(new float[]{0.5F, 0.5F, 0.5F, 0.25F}, color);
        // The item bounds, with their top at 0.5, apply only in the inventory; the world draw
        // reaches y 1 again.
        assertEquals(1.0, draw(model, -1, 0, true).stream().mapToDouble(Tessellator.Vertex::y).max().getAsDouble());

        // A face pulled in from the cell's edge is drawn under an opaque block and shows only its part of the icon.
        vs = draw(model(new StandardBlockModel<>(SLAB).withTextures("minecraft:block/test_side")), SLAB.id, 0, true);
        // The slab draws all six faces, 24 vertices, even with the dirt above, because its top at
        // y 0.5 does not touch the cell's edge. A side vertex at y 0.5 gets the V at the icon's
        // middle.
        assertEquals(List.of(24, 0.5, icon("test_side").getSubIconV(0.5F)), List.of(vs.size(), vs.get(4).y(), vs.get(8).v()));

        // Inventory: all six sides, then the overbright pass.
        StandardBlockModel<Block> glow = model(new StandardBlockModel<>(Blocks.GLOWSTONE).withOverbrightTexture("minecraft:block/test_glow"));
        glow.renderBlockOnInventory(t, 0, 0.8F, 1.0F, null);
        // The only texture given is the overbright one, so all 24 vertices of the six inventory
        // faces use it.
        assertTextured(icon("test_glow"), t.vertices, 0, 24);

        vs = draw(model(new PumiceBlockModel<>(Blocks.STONE).withTextures("minecraft:block/test_pumice")), Blocks.STONE.id, 0, true);
        assertEquals(40, vs.size(), "two passes of five faces under the dirt");
        // The first pass of the pumice model uses the lava icon at full colour 1.0, the second its
        // own texture.
        assertTextured(icon("lava_still"), vs, 0, 20);
        assertEquals(1.0F, vs.get(0).r(), "the lava layer is overbright");
        assertTextured(icon("test_pumice"), vs, 20, 40);
        // render must clear the shared overbright flag after the lava pass, or later blocks would
        // also draw overbright.
        assertFalse(renderBlocks.overbright);
    }

    @Test
    void railsDrawATwoSidedQuadShapedByMetadataWithActiveAndOverlayTextures() {
        RailBlock rail = new RailBlock("test_rail", 201, false), detector = new RailBlock("test_rail_detector", 202, true);
        StandardBlockModel<RailBlock> plain = model(new RailBlockModel<>(rail).withTextures("minecraft:block/test_rail"));
        StandardBlockModel<RailBlock> powered = model(new RailBlockModel<>(Blocks.RAIL_POWERED));
        List<Tessellator.Vertex> vs = draw(plain, rail.id, 0, true);
        // Eight vertices: one quad, then the same quad reversed so it shows from both sides.
        // Vertex 0 sits at (1, 1/16, 0), just above the block's floor.
        assertEquals(List.of(8, List.of(1.0, 0.0625, 0.0)), List.of(vs.size(), at(vs.get(0))));
        assertEquals(vs.get(0), vs.get(7), "the second face is the first reversed");
        assertTextured(icon("test_rail"), vs, 0, 8);
        // Metadata 2 is a slope. Vertices 0 and 3 rise to 1.0625, a full block plus the 1/16 lift,
        // while vertices 1 and 2 stay at 0.0625.
        vs = draw(plain, rail.id, 2, true);
        assertEquals(List.of(1.0625, 0.0625, 0.0625, 1.0625, 1.0), List.of(vs.get(0).y(), vs.get(1).y(), vs.get(2).y(), vs.get(3).y(), vs.get(0).x()));
        // Metadata 6 selects the turn icon.
        assertTextured(icon("rail_turn"), draw(plain, rail.id, 6, true), 0, 8);

        // Bit 8 marks an active powered rail; its shape keeps the low three bits.
        vs = draw(powered, Blocks.RAIL_POWERED.id, 8 | 2, true);
        // With bit 8 set the active icon is used, and shape 2 from the low bits still makes the
        // slope up to 1.0625.
        assertTextured(icon("rail_powered_active"), vs, 0, 8);
        assertEquals(1.0625, vs.get(0).y());
        renderBlocks.overbright = true;
        // In the overbright pass the active powered rail draws only its overlay icon.
        assertTextured(icon("rail_powered_overlay"), draw(powered, -1, 0, true), 0, 8);
        // With bit 8 clear the rail is inactive in the overbright pass, so render returns false
        // and leaves no vertices.
        assertEquals(0, draw(powered, Blocks.RAIL_POWERED.id, 2, false).size(), "no overlay when inactive");
        // The detector rail, still in the overbright pass, draws its own overlay when bit 8 is
        // set.
        assertTextured(icon("rail_detector_overlay"), draw(model(new RailBlockModel<>(detector)), detector.id, 8, true), 0, 8);
    }

    @Test
    void redstoneWireDrawsItsShapeByConnectionsWallStripsAndThePowerColour() {
        RedstoneWireBlock wire = new RedstoneWireBlock("test_wire", 203);
        StandardBlockModel<Block> model = model(new RedstoneWireBlockModel<>(wire));
        IconCoordinate cross = icon("wire_redstone_cross"), straight = icon("wire_redstone_straight");
        // The wire lies 1/64 above the floor.
        double y = 1 / 64.0;
        // At power 15 with no neighbours the wire draws a full cross quad both ways. Vertex 0 sits
        // at the far corner and gets the icon's maximum U and V.
        List<Tessellator.Vertex> vs = draw(model, wire.id, 15, true);
        assertEquals(List.of(8, List.of(1.0, y, 1.0), cross.getIconUMax(), cross.getIconVMax()), List.of(vs.size(), at(vs.get(0)), vs.get(0).u(), vs.get(0).v()));
        // The colour is the allRedstoneColors entry for the metadata power: the red of entry 15,
        // with green 0.
        assertEquals(List.of(Colors.allRedstoneColors[15].getRed() / 255F, 0F), List.of(vs.get(0).r(), vs.get(0).g()));

        set(1, 0, 0, wire.id);
        set(-1, 0, 0, Blocks.TORCH_REDSTONE_ACTIVE.id);
        // Wire to the east and a redstone torch to the west connect the wire on both x sides,
        // which gives the straight icon.
        assertTextured(straight, draw(model, -1, 0, true), 0, 8);
        // East and one step down to the south: a cross trimmed by 5/16 on the west and north.
        set(-1, 0, 0, 0);
        set(0, -1, 1, wire.id);
        vs = draw(model, -1, 0, true);
        assertEquals(List.of(1.0, y, 1.0), at(vs.get(0)));
        // The trimmed corner sits at 0.3125, which is 5/16, on x and z. Its UV is the matching
        // sub-point of the cross icon, so the texture is cropped rather than squeezed.
        assertEquals(List.of(0.3125, y, 0.3125), at(vs.get(2)));
        assertEquals(List.of(cross.getSubIconU(0.3125F), cross.getSubIconV(0.3125F)), List.of(vs.get(2).u(), vs.get(2).v()));

        // Wire on a solid block to the north climbs it: a north-south run and a wall strip.
        set(1, 0, 0, 0);
        set(0, -1, 1, 0);
        set(0, 0, -1, Blocks.STONE.id);
        set(0, 1, -1, wire.id);
        vs = draw(model, -1, 0, true);
        // Sixteen vertices: the north-south run on the floor and the strip up the stone's face,
        // each drawn two-sided.
        assertEquals(16, vs.size());
        assertTextured(straight, vs, 0, 16);
        // Vertex 8 begins the wall strip, reaching y 1 at z 1/64, just off the stone face to the
        // north.
        assertEquals(List.of(0.0, 1.0, y), at(vs.get(8)));
        set(0, 1, 0, Blocks.STONE.id);
        assertEquals(8, draw(model, -1, 0, true).size(), "no climbing under an opaque block");
        LightmapHelper.enabled = true;
        // At power 10 with no light source nearby, the block light at bit 4 reads 10 while bit 20
        // keeps 15.
        assertEquals(15 << 20 | 10 << 4, draw(model, wire.id, 10, true).get(0).lightmap(), "block light raised to the power");
    }
}
