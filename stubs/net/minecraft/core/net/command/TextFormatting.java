// Stand-in of the game engine: TextFormatting, the 16 text colour codes by id.
package net.minecraft.core.net.command;

public class TextFormatting {
    private static final TextFormatting[] COLORS = new TextFormatting[16];
    public final int id;

    static { for (int i = 0; i < 16; i++) COLORS[i] = new TextFormatting(i); }

    private TextFormatting(int id) { this.id = id; }

    public static TextFormatting get(int id) { return id >= 0 && id < COLORS.length ? COLORS[id] : null; }
}
