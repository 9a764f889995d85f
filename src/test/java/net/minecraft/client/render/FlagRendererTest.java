package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FlagRendererTest {
    /** Dye metadata 1 is red, 0 black; pixels read back as RGBA. */
    static final int RED = 0xFF0000FF, BLACK = 0x000000FF;

    /** Pixel 0 painted with dye slot 1, pixel 1 with the empty slot 2, pixel 2 with an unknown index. */
    static FlagBlockEntity flag(int dyeMeta) {
        FlagBlockEntity flag = new FlagBlockEntity();
        flag.flagColors[0] = 1;
        flag.flagColors[1] = 2;
        flag.flagColors[2] = 7;
        flag.setItem(36, new ItemStack(Items.DYE.id, 1, dyeMeta));
        return flag;
    }

    @Test
    void flagsShareTexturesOfTheirDyeColoursAreMatchedAgainWhenDirtyAndReuseTexturesOfRemovedOnes() {
        Minecraft.createGLContext();
        FlagRenderer renderer = new FlagRenderer(Minecraft.getMinecraft(null).textureManager);
        FlagBlockEntity a = flag(1), b = flag(1), c = flag(0);
        int shared = renderer.getTexture(a), other = renderer.getTexture(c);
        assertEquals(shared, renderer.getTexture(b));
        assertNotEquals(shared, other);
        assertFalse(a.isDirty);
        int[] pixels = GLPixels.read(shared);
        // Unpainted pixels, an empty dye slot and unknown indices are transparent white.
        assertArrayEquals(new int[]{RED, 0xFFFFFF00, 0xFFFFFF00, 0xFFFFFF00}, new int[]{pixels[0], pixels[1], pixels[2], pixels[383]});
        assertEquals(BLACK, GLPixels.read(other)[0]);

        a.setItem(36, new ItemStack(Items.DYE.id, 1, 0));
        assertTrue(a.isDirty);
        assertEquals(other, renderer.getTexture(a));
        assertEquals(shared, renderer.getTexture(b));

        // c made the entry that a shares; repainted in place it gets its own texture, a keeps the old pixels.
        c.flagColors[3] = 1;
        c.setChanged();
        int repainted = renderer.getTexture(c);
        assertNotEquals(other, repainted);
        assertEquals(BLACK, GLPixels.read(repainted)[3]);
        assertEquals(0xFFFFFF00, GLPixels.read(other)[3]);

        // b is the last flag on the shared texture; the sweep runs on every 100th tick only.
        b.invalidate();
        for (int i = 0; i < 99; i++) renderer.tick();
        assertNotEquals(shared, renderer.getTexture(flag(9)));
        renderer.tick();
        assertEquals(shared, renderer.getTexture(flag(15)));
        assertEquals(0xFFFFFFFF, GLPixels.read(shared)[0], "the reused texture gets the new colours (white dye)");
    }
}
