// Stand-in of the game engine: IconCoordinate, one icon's place in its atlas, its image and its meta.
package net.minecraft.client.render.texture.stitcher;

import net.minecraft.core.util.collection.NamespaceID;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

public class IconCoordinate {
    public int height, iconX, iconY, width;
    public final NamespaceID namespaceId;
    public AtlasStitcher parentAtlas;
    /** Null until the atlas loads it; a blank 16x16 tile when the pack has no image. */
    public BufferedImage image;
    public final Map<String, Object> meta = new HashMap<>();

    public IconCoordinate(String name) { namespaceId = NamespaceID.of(name); }

    public double getIconUMin() { return (double) iconX / parentAtlas.width; }
    public double getIconUMax() { return (double) (iconX + width) / parentAtlas.width; }
    public double getIconVMin() { return (double) iconY / parentAtlas.height; }
    public double getIconVMax() { return (double) (iconY + height) / parentAtlas.height; }
    public double getSubIconU(float fraction) { return getIconUMin() + (getIconUMax() - getIconUMin()) * fraction; }
    public double getSubIconV(float fraction) { return getIconVMin() + (getIconVMax() - getIconVMin()) * fraction; }
    public boolean hasMeta(String key) { return meta.containsKey(key); }
    public <M> M getMeta(String key, Class<M> type) { return type.cast(meta.get(key)); }
}
