// Stand-in of the game engine: MapSavedData.
package net.minecraft.core.world.saveddata;

public class MapSavedData {
    public void setColors(byte[] a) { }
}
