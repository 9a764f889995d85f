// Stand-in of the game engine: SynchedEntityData, an entity's synced values by id.
package net.minecraft.core.world.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps synced values in a map by id; assignValues here also adds ids never defined, unlike the
 * game, which only updates ids the entity already has.
 */
public class SynchedEntityData {
    public final Map<Integer, Object> values = new HashMap<>();

    public void assignValues(List<SynchedEntityData.DataItem<?>> items) {
        for (DataItem<?> item : items) values.put(item.id, item.value);
    }

    public static class DataItem<T> implements Serializable {
        public final int id;
        public final T value;

        public DataItem(int id, T value) {
            this.id = id;
            this.value = value;
        }
    }
}
