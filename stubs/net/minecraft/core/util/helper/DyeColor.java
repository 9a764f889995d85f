// Stand-in of the game engine: DyeColor, the 16 dye colours, each with its dye item metadata and name.
package net.minecraft.core.util.helper;

import java.util.Arrays;
import java.util.Comparator;

public enum DyeColor {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("light_blue"), YELLOW("yellow"), LIME("lime"),
    PINK("pink"), GRAY("gray"), SILVER("silver"), CYAN("cyan"), PURPLE("purple"), BLUE("blue"), BROWN("brown"),
    GREEN("green"), RED("red"), BLACK("black");

    public final String colorID;
    /** The dye item's metadata: black is 0, white 15. */
    public final int itemMeta;

    DyeColor(String colorID) {
        this.colorID = colorID;
        this.itemMeta = 15 - ordinal();
    }

    /** The colours in dye item order (by itemMeta). */
    public static DyeColor[] itemOrderedColors() {
        DyeColor[] colors = values();
        Arrays.sort(colors, Comparator.comparingInt(c -> c.itemMeta));
        return colors;
    }
}
