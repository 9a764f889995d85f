// Stand-in of the game engine: MapSavedData, the colours of one map.
package net.minecraft.core.world.saveddata;

public class MapSavedData {
    public final int scale;
    public byte[] colors = new byte[128 * 128];

    public MapSavedData(int scale) { this.scale = scale; }

    public void setColors(byte[] colors) { this.colors = colors.clone(); }
}
