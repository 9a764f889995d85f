// Stand-in of the game engine: ChunkCoordinates.
package net.minecraft.core.world.chunk;

public class ChunkCoordinates {
    public ChunkCoordinates(int a, int b, int c) {}
}
