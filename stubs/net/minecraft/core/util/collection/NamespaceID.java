// Stand-in of the game engine: NamespaceID.
package net.minecraft.core.util.collection;

public class NamespaceID {
}
