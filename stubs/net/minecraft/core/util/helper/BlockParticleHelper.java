// Stand-in of the game engine: BlockParticleHelper, a block id, side and metadata packed into one particle data int.
package net.minecraft.core.util.helper;

public class BlockParticleHelper {
    /** Bits 0-9 the block id, 10-12 the side id, 13-20 the metadata. */
    public static int encode(int blockId, Side side, int meta) { return blockId & 1023 | side.getId() << 10 | (meta & 255) << 13; }
    public static int decodeBlockID(int data) { return data & 1023; }
    public static Side decodeBlockSide(int data) { return Side.getSideById((data >> 10 & 7) % 6); }
    public static int decodeBlockMeta(int data) { return data >> 13 & 255; }
}
