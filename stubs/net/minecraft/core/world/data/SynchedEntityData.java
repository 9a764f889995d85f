// Stand-in of the game engine: SynchedEntityData.
package net.minecraft.core.world.data;

import java.util.List;

public class SynchedEntityData {
    public void assignValues(List<SynchedEntityData.DataItem<?>> a) { }
    public static class DataItem<T> {
    }
}
