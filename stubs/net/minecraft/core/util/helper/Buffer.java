// Stand-in of the game engine: Buffer.
package net.minecraft.core.util.helper;

import java.nio.ByteBuffer;

public class Buffer {
    public static ByteBuffer buffer;
    public static void checkBufferSize(int a) { }
    public static void reset() { }
}
