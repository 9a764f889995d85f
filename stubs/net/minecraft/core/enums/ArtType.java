// Stand-in of the game engine: ArtType.
package net.minecraft.core.enums;

import java.util.HashMap;
import java.util.Map;

public class ArtType {
    public static Map<String, ArtType> map = new HashMap<>();
}
