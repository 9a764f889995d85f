// Stand-in of the game engine: Side.
package net.minecraft.core.util.helper;

public enum Side {
    BOTTOM, EAST, NORTH, SOUTH, TOP, WEST;
    public static Side getSideById(int a) { return null; }
    public Direction getDirection() { return null; }
    public int getId() { return 0; }
}
