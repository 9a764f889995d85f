// Stand-in of the game engine: NetEntityHandler.
package net.minecraft.core.net.entity;

public class NetEntityHandler {
    public static NetEntityEntry getTypeEntry(int a) { return null; }
    public static boolean hasType(int a) { return false; }
}
