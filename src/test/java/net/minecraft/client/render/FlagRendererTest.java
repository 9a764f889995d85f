package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.net.command.TextFormatting;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FlagRendererTest {
    /** Pixel 0 painted with dye slot 1, pixel 1 with the empty slot 2, pixel 2 with an unknown index. */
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
    void flagsShareTexturesOfTheirDyeColoursAreMatchedAgainWhenDirtyAndReuseTexturesOfRemovedOnes() {
        Minecraft.createGLContext();
        FlagRenderer renderer = new FlagRenderer(Minecraft.getMinecraft(null).textureManager);
        FlagBlockEntity a = flag(1), b = flag(1), c = flag(4);
        int shared = renderer.getTexture(a), other = renderer.getTexture(c);
        assertEquals(shared, renderer.getTexture(b));
        assertNotEquals(shared, other);
        assertFalse(a.isDirty);
        int[] pixels = GLPixels.read(shared);
        // Unpainted pixels, an empty dye slot and unknown indices are transparent white.
        assertArrayEquals(new int[]{dyeRgba(1), 0xFFFFFF00, 0xFFFFFF00, 0xFFFFFF00}, new int[]{pixels[0], pixels[1], pixels[2], pixels[383]});
        assertEquals(dyeRgba(4), GLPixels.read(other)[0]);

        a.setItem(36, new ItemStack(Items.DYE.id, 1, 4));
        assertTrue(a.isDirty);
        assertEquals(other, renderer.getTexture(a));
        assertEquals(shared, renderer.getTexture(b));

        // b is the last flag on the shared texture; the sweep runs on every 100th tick only.
        b.invalidate();
        for (int i = 0; i < 99; i++) renderer.tick();
        assertNotEquals(shared, renderer.getTexture(flag(9)));
        renderer.tick();
        assertEquals(shared, renderer.getTexture(flag(12)));
        assertEquals(dyeRgba(12), GLPixels.read(shared)[0], "the reused texture gets the new colours");
    }
}
