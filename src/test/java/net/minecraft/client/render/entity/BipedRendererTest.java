/*
 * Renders a Mob through EntityRenderDispatcher with a BipedModel whose right arm records the
 * modelview stack depth each time its frame is entered. render() loads a known matrix, renders the
 * mob, requires the matrix and stack depth to come back unchanged, and returns the recorded depths
 * relative to the start. For the held-item case, the shovel's icon is painted red and the atlas
 * rebuilt first. The item's last quad must then sample red from the bound atlas.
 */
package net.minecraft.client.render.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.GLAllocation;
import net.minecraft.client.render.GLPixels;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.model.*;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.*;
import net.minecraft.core.world.World;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

import java.awt.image.BufferedImage;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class BipedRendererTest {
    /** The matrix stack depth each time the right arm's frame is entered. */
    final List<Integer> armDepths = new ArrayList<>();
    final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
    final Mob mob = new Mob(new World(0, 0));

    List<Integer> render() {
        Minecraft.createGLContext();
        BipedModel model = new BipedModel();
        // A 4x12x4 arm whose texture net starts at (40, 16) on a 64x32 texture.
        model.armRight = new Cube(40, 16, -3, -10, -2, 4, 12, 4, false, 64, 32) {
            @Override
            public void translateTo(float scale) {
                // The renderer passes the arm a scale of 1/16.
                assertEquals(0.0625F, scale);
                // The depth is read before super.translateTo, so it shows the stack as the frame
                // is entered.
                armDepths.add(GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
                super.translateTo(scale);
            }
        };
        dispatcher.addRenderer(Mob.class, new BipedRenderer<>(model, 0.5F));
        // Starting from a non-identity matrix means a leaked transform or an unbalanced push would
        // show in the matrix compared afterwards.
        GL11.glLoadIdentity();
        GL11.glTranslatef(1, 2, 3);
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        float[] before = new float[16], after = new float[16];
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, before);
        dispatcher.renderEntity(mob, 4, 5, 6, 0.0F);
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, after);
        assertArrayEquals(before, after);
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        // A value of 2 means two pushes beyond the starting depth are open when the arm's frame is
        // entered.
        return armDepths.stream().map(d -> d - depth).toList();
    }

    @Test
    void withoutAnItemOnlyTheModelIsDrawnAndTheStackIsLeftAsFound() {
        // The arm itself, inside the mob renderer's and the cube's own push.
        assertEquals(List.of(2), render());
    }

    @Test
    void aHeldShovelIsDrawnInTheRightArmsFrameWithItsIconsPixels() {
        // The host's start-up: item models name their icons, then the atlas is built.
        Minecraft.createGLContext();
        ItemModelDispatcher models = ItemModelDispatcher.getInstance();
        // The shovel's icon comes from its item model, and painting the icon's image before
        // refreshTextures puts that red into the atlas.
        IconCoordinate shovel = models.getDispatch(Items.TOOL_SHOVEL_IRON).getIcon(null, null);
        shovel.image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        // Opaque red in ARGB, which reads back as 0xFF0000FF in RGBA.
        for (int i = 0; i < 256; i++) shovel.image.setRGB(i % 16, i / 16, 0xFFFF0000);
        Minecraft.getMinecraft(null).textureManager.refreshTextures(new ArrayList<>());
        // Another texture is left bound here, so the readback below finds the atlas only if the
        // item draw binds it.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, GLAllocation.generateTexture()); // the mob's skin

        mob.heldItem = new ItemStack(Items.TOOL_SHOVEL_IRON, 1);
        // Then the arm's frame again, pushed by the biped renderer, and the item drawn last.
        assertEquals(List.of(2, 2), render());
        Tessellator.Vertex corner = Tessellator.instance.vertices.get(3);
        assertEquals(1, corner.nz(), "the item's quad, not the last leg face");
        int width = shovel.parentAtlas.width;
        int[] shown = GLPixels.read(GLPixels.bound());
        // Converts the corner's UV to atlas pixels, row v times the height and column u times the
        // width, and expects the painted red there.
        assertEquals(0xFF0000FF, shown[(int) (corner.v() * shovel.parentAtlas.height) * width + (int) (corner.u() * width)]);
        assertEquals(16, models.getDispatch(Items.BONE).getIcon(null, null).width, "an icon nothing drew yet has its place");
    }
}
