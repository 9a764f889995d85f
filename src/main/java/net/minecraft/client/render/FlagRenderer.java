/*
 * Gives each flag block entity a GL texture drawn from its 24×16 grid of per-cell color bytes, and
 * lets flags with matching colorHash, activeDyes and color bytes share one texture. getTexture
 * goes through getEntryForFlag, which returns the cached entry unless the flag is dirty; otherwise
 * it detaches the flag from its old entry, reuses a matching entry or builds a new one, and
 * uploads its pixels. Entries that lose their last flag give their GL texture back to
 * freeTextures, so later entries can reuse it instead of creating a new one. tick runs this
 * release for invalid flags every hundredth call.
 */
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.net.command.TextFormatting;

import org.jetbrains.annotations.NotNull;

public class FlagRenderer {
    /**
     * The canvas has 24 × 16 = 384 cells, and flagDataToRGB reads one byte of the flag's color
     * data per cell.
     */
    public final int CANVAS_WIDTH = 24;
    public final int CANVAS_HEIGHT = 16;

    private final TextureManager textureManager;
    /**
     * GL texture ids from entries that no longer have any flag; getEntryForFlag takes from the
     * front of this list before it creates a texture.
     */
    private final List<Integer> freeTextures = new ArrayList<>();

    /**
     * Every live entry, searched in a straight line by getEntryForFlag for a matching color set.
     */
    private final List<FlagTextureEntry> flagTextures = new ArrayList<>();
    /**
     * Maps each flag to the entry it currently uses; every key is also in that entry's
     * appliedFlags, and the two are kept in step.
     */
    private final Map<FlagBlockEntity, FlagTextureEntry> cache = new Hashtable<>();

    public FlagRenderer(TextureManager textureManager) {
        this.textureManager = textureManager;
    }

    private int tickCount = 0;
    /**
     * The cleanup below runs only when the counter is a multiple of 100, so invalid flags can stay
     * cached for up to 99 calls.
     */
    public void tick() {
        tickCount++;
        if (tickCount % 100 != 0) return;
        Iterator<Map.Entry<FlagBlockEntity, FlagTextureEntry>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<FlagBlockEntity, FlagTextureEntry> e = iterator.next();
            FlagBlockEntity flagBlockEntity = e.getKey();
            // Removing through the iterator keeps the entry-set walk valid; a plain cache.remove
            // here would break the iteration.
            if (flagBlockEntity.isInvalid()) {
                FlagTextureEntry entry = e.getValue();
                assert entry.appliedFlags.contains(flagBlockEntity);
                entry.appliedFlags.remove(flagBlockEntity);
                // Once no flag uses the entry, its texture is kept for reuse rather than deleted.
                if (entry.appliedFlags.isEmpty()) {
                    flagTextures.remove(entry);
                    freeTextures.add(entry.texture);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Deletes the free and in-use textures and clears the texture and flag caches
     */
    public void flushCaches() {
        freeTextures.forEach(GLAllocation::deleteTexture);
        flagTextures.forEach(entry -> GLAllocation.deleteTexture(entry.texture));
        freeTextures.clear();

        // Both lists are emptied after their textures are deleted, so no freed id can be handed
        // out again.
        cache.clear();
        flagTextures.clear();
    }

    public int getTexture(FlagBlockEntity flagBlockEntity) {
        return getEntryForFlag(flagBlockEntity).texture;
    }

    private static class FlagTextureEntry {
        public final int colorHash;
        public final int activeDyes;
        public final byte[] colorData;
        public final int texture;
        /**
         * Flags currently drawn with this texture; the entry is retired when this set becomes
         * empty.
         */
        public final Set<FlagBlockEntity> appliedFlags = new HashSet<>();

        public FlagTextureEntry(int texture, int colorHash, int activeDyes, byte[] colorData) {
            this.texture = texture;
            this.colorHash = colorHash;
            this.activeDyes = activeDyes;
            this.colorData = colorData;
        }
    }

    @NotNull
    private FlagTextureEntry getEntryForFlag(FlagBlockEntity flag) {
        // A clean flag with a cached entry skips all matching and uploading.
        if (!flag.isDirty) {
            FlagTextureEntry e = cache.get(flag);
            if (e != null) {
                return e;
            }
        }

        FlagTextureEntry returnEntry = null;

        // The flag is always detached from its previous entry first, so a dirty flag whose colors
        // changed never keeps pointing at the old texture.
        FlagTextureEntry oldEntry = cache.remove(flag);
        if (oldEntry != null) {
            oldEntry.appliedFlags.remove(flag);
            if (oldEntry.appliedFlags.isEmpty()) {
                flagTextures.remove(oldEntry);
                freeTextures.add(oldEntry.texture);
            }
        }

        for (int i = 0; i < flagTextures.size(); i++) {
            FlagTextureEntry flagEntry = flagTextures.get(i);
            // The hash and dye count are cheap early rejects; the full byte comparison decides the
            // match.
            if (flag.colorHash == flagEntry.colorHash && flag.activeDyes == flagEntry.activeDyes && Arrays.equals(flag.flagColors, flagEntry.colorData)) {
                returnEntry = flagEntry;
                break;
            }
        }

        if (returnEntry == null) {
            int tex;
            if (freeTextures.isEmpty()) {
                tex = textureManager.createTexture(CANVAS_WIDTH, CANVAS_HEIGHT);
            } else {
                // Taking an id from the free list reuses texture storage already sized
                // CANVAS_WIDTH × CANVAS_HEIGHT, so no new allocation is needed.
                tex = freeTextures.remove(0);
            }

            // The colors are cloned, so later edits to the flag's own array cannot change what
            // this entry matches.
            returnEntry = new FlagTextureEntry(tex, flag.colorHash, flag.activeDyes, flag.flagColors.clone());
            flagTextures.add(returnEntry);
            textureManager.updateTextureData(flagDataToRGB(flag, flag.flagColors), CANVAS_WIDTH, CANVAS_HEIGHT, tex);
        }

        cache.put(flag, returnEntry);
        returnEntry.appliedFlags.add(flag);
        // Clearing the dirty flag here makes the next call take the cached path above.
        flag.isDirty = false;
        return returnEntry;
    }

    /**
     * Turns each cell's color byte into one ARGB pixel through getColorMap, in the same row-major
     * cell order.
     */
    private int[] flagDataToRGB(FlagBlockEntity tileEntity, byte[] colorData) {
        int[] data = new int[CANVAS_WIDTH * CANVAS_HEIGHT];
        for (int i = 0; i < CANVAS_WIDTH * CANVAS_HEIGHT; i++) {
            byte color = colorData[i];
            int col = getColorMap(tileEntity, color);
            int alpha = (col >> 24) & 0xFF;
            int red = (col >> 16) & 0xFF;
            int green = (col >> 8) & 0xFF;
            int blue = (col >> 0) & 0xFF;
            data[i] = (alpha << 24) | (red << 16) | (green << 8) | (blue << 0);
        }
        return data;
    }

    private int getColorMap(FlagBlockEntity tileEntity, int index) {
        int col = 0xFFFFFF;
        if (index > 0 && index <= 3) {
            // Indices 1 to 3 read inventory slots 36 to 38; for example, index 2 reads slot 36 - 1
            // + 2 = 37.
            ItemStack stack = tileEntity.getItem(36 - 1 + index);
            if (stack != null && stack.getItem() == Items.DYE) {
                // Dye metadata is reversed before the lookup, so metadata 0 selects TextFormatting
                // 15 and metadata 15 selects 0.
                col = Colors.allFlagColors[TextFormatting.get(15 - stack.getMetadata()).id].getARGB();
            }
        }

        // Index 0, out-of-range indices, empty slots and non-dye items all give 0xFFFFFF, whose
        // alpha byte is zero.
        return col;
    }
}
