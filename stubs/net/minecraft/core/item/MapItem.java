// Stand-in of the game engine: MapItem.
package net.minecraft.core.item;

import net.minecraft.core.world.World;
import net.minecraft.core.world.saveddata.MapSavedData;

public class MapItem extends Item {
    public MapItem(String key, int id) { super(key, id); }
    public static MapSavedData getOrCreateSavedData(int a, int b, World c) { return null; }
}
