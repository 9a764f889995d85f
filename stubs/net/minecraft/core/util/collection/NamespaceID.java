// Stand-in of the game engine: NamespaceID, a "namespace:value" name.
package net.minecraft.core.util.collection;

public record NamespaceID(String namespace, String value) {
    public static NamespaceID of(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new NamespaceID("minecraft", id) : new NamespaceID(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() { return namespace + ":" + value; }
}
