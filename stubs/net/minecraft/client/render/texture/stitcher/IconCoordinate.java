// Stand-in of the game engine: IconCoordinate.
package net.minecraft.client.render.texture.stitcher;

import net.minecraft.core.util.collection.NamespaceID;

public class IconCoordinate {
    public int height, iconX, iconY, width;
    public NamespaceID namespaceId;
    public AtlasStitcher parentAtlas;
    public final String name;

    public IconCoordinate(String name) { this.name = name; }
    public double getIconUMax() { return 0; }
    public double getIconUMin() { return 0; }
    public double getIconVMax() { return 0; }
    public double getIconVMin() { return 0; }
    public <M> M getMeta(String a, Class<M> b) { return null; }
    public double getSubIconU(float a) { return 0; }
    public double getSubIconV(float a) { return 0; }
    public boolean hasMeta(String a) { return false; }
}
