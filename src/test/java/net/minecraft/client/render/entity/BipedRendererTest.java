package net.minecraft.client.render.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.model.BipedModel;
import net.minecraft.client.render.model.Cube;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

class BipedRendererTest {
    /** The matrix stack depth each time the right arm's frame is entered. */
    final List<Integer> armDepths = new ArrayList<>();
    final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
    final Mob mob = new Mob(new World(0, 0));
    final float[] before = new float[16], after = new float[16];
    int depth;

    @BeforeAll
    static void gl() { Minecraft.createGLContext(); }

    @BeforeEach
    void setUp() {
        BipedModel model = new BipedModel();
        model.armRight = new Cube(40, 16, -3, -10, -2, 4, 12, 4, false, 64, 32) {
            @Override
            public void translateTo(float scale) {
                assertEquals(0.0625F, scale);
                armDepths.add(GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
                super.translateTo(scale);
            }
        };
        dispatcher.addRenderer(Mob.class, new BipedRenderer<>(model, 0.5F));
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(1, 2, 3);
        depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, before);
    }

    void renderAndCheckTheStackIsLeftAsFound() {
        dispatcher.renderEntity(mob, 4, 5, 6, 0.0F);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, after);
        assertArrayEquals(before, after);
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
    }

    @Test
    void withoutAnItemOnlyTheModelIsDrawn() {
        renderAndCheckTheStackIsLeftAsFound();
        // The arm itself, inside the mob renderer's and the cube's own push.
        assertEquals(List.of(depth + 2), armDepths);
    }

    @Test
    void aHeldItemIsDrawnInTheRightArmsFrameThroughItsItemModel() {
        // The item models need the dye colours of the item-model work; until those are in, this waits.
        assumeTrue(DyeColor.itemOrderedColors() != null, "DyeColor not filled in yet");
        renderAndCheckTheStackIsLeftAsFound();
        List<Tessellator.Vertex> lastModelBatch = List.copyOf(Tessellator.instance.vertices);
        armDepths.clear();
        mob.heldItem = new ItemStack(Items.DYE.id, 1, 0);
        renderAndCheckTheStackIsLeftAsFound();
        // Then the arm's frame again, pushed by the biped renderer, and the item drawn after the model.
        assertEquals(List.of(depth + 2, depth + 2), armDepths);
        assertNotEquals(lastModelBatch, Tessellator.instance.vertices);
    }
}
