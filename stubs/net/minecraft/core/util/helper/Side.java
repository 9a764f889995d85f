// Stand-in of the game engine: Side, the six faces of a block with their ids and offsets.
package net.minecraft.core.util.helper;

public enum Side {
    BOTTOM(0, -1, 0, Direction.DOWN), TOP(0, 1, 0, Direction.UP), NORTH(0, 0, -1, Direction.NORTH),
    SOUTH(0, 0, 1, Direction.SOUTH), WEST(-1, 0, 0, Direction.WEST), EAST(1, 0, 0, Direction.EAST);

    public final int offsetX, offsetY, offsetZ;
    private final Direction direction;

    Side(int offsetX, int offsetY, int offsetZ, Direction direction) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.direction = direction;
    }

    public static Side getSideById(int id) { return values()[id]; }
    public Direction getDirection() { return direction; }
    public int getId() { return ordinal(); }
}
