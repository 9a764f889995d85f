// Stand-in of the game engine: MapItem; each map (by metadata) has its saved data.
package net.minecraft.core.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.world.World;
import net.minecraft.core.world.saveddata.MapSavedData;

public class MapItem extends Item {
    public static final Map<Integer, MapSavedData> maps = new HashMap<>();

    public MapItem(String key, int id) { super(key, id); }

    public static MapSavedData getOrCreateSavedData(int meta, int scale, World world) { return maps.computeIfAbsent(meta, m -> new MapSavedData(scale)); }
}
