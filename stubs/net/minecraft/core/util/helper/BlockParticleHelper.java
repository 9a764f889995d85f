// Stand-in of the game engine: BlockParticleHelper.
package net.minecraft.core.util.helper;

public class BlockParticleHelper {
    public static int decodeBlockID(int a) { return 0; }
    public static int decodeBlockMeta(int a) { return 0; }
    public static Side decodeBlockSide(int a) { return null; }
}
