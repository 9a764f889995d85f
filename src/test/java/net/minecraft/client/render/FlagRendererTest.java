package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.net.command.TextFormatting;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FlagRendererTest {
    static Minecraft mc;

    @BeforeAll
    static void gl() {
        Minecraft.createGLContext();
        mc = Minecraft.getMinecraft(null);
    }

    /** A flag painted with dye slot 1 at pixel 0, slot 2 (left empty) at pixel 1 and an unknown index at pixel 2. */
    static FlagBlockEntity flag(int dyeMeta) {
        FlagBlockEntity flag = new FlagBlockEntity();
        flag.flagColors[0] = 1;
        flag.flagColors[1] = 2;
        flag.flagColors[2] = 7;
        flag.setItem(36, new ItemStack(Items.DYE.id, 1, dyeMeta));
        return flag;
    }

    static int dyeRgba(int dyeMeta) {
        int argb = Colors.allFlagColors[TextFormatting.get(15 - dyeMeta).id].getARGB();
        return argb << 8 | argb >>> 24;
    }

    @Test
    void flagsWithTheSameColoursShareATextureOfTheirDyeColours() {
        FlagRenderer renderer = new FlagRenderer(mc.textureManager);
        FlagBlockEntity a = flag(1), b = flag(1), c = flag(4);
        int texture = renderer.getTexture(a);
        assertEquals(texture, renderer.getTexture(b));
        assertNotEquals(texture, renderer.getTexture(c));
        assertFalse(a.isDirty);

        int[] pixels = GLPixels.read(texture);
        assertEquals(24 * 16, pixels.length);
        assertEquals(dyeRgba(1), pixels[0]);
        // Unpainted pixels, an empty dye slot and unknown indices are transparent white.
        assertEquals(0xFFFFFF00, pixels[1]);
        assertEquals(0xFFFFFF00, pixels[2]);
        assertEquals(0xFFFFFF00, pixels[3]);
        assertEquals(dyeRgba(4), GLPixels.read(renderer.getTexture(c))[0]);
    }

    @Test
    void aDirtyFlagIsMatchedAgainAndTexturesOfRemovedFlagsAreReusedAfterTheSweep() {
        FlagRenderer renderer = new FlagRenderer(mc.textureManager);
        FlagBlockEntity a = flag(1), b = flag(1), c = flag(4);
        int shared = renderer.getTexture(a);
        renderer.getTexture(b);
        int other = renderer.getTexture(c);

        a.setItem(36, new ItemStack(Items.DYE.id, 1, 4));
        assertTrue(a.isDirty);
        assertEquals(other, renderer.getTexture(a));
        assertEquals(shared, renderer.getTexture(b));

        // b is the last flag on the shared texture; the sweep runs on every 100th tick only.
        b.invalidate();
        for (int i = 0; i < 99; i++) renderer.tick();
        int fresh = renderer.getTexture(flag(9));
        assertNotEquals(shared, fresh);
        renderer.tick();
        FlagBlockEntity d = flag(12);
        assertEquals(shared, renderer.getTexture(d));
        assertEquals(dyeRgba(12), GLPixels.read(shared)[0], "the reused texture gets the new colours");
    }
}
