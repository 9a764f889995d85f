// Stand-in of the game engine: Direction.
package net.minecraft.core.util.helper;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST, NONE;
}
