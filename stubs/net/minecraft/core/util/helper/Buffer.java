// Stand-in of the game engine: Buffer, the shared direct byte buffer for texture uploads.
package net.minecraft.core.util.helper;

import java.nio.ByteBuffer;

public class Buffer {
    public static ByteBuffer buffer = ByteBuffer.allocateDirect(256 * 256 * 4);

    public static void checkBufferSize(int size) { if (buffer.capacity() < size) buffer = ByteBuffer.allocateDirect(size); }
    public static void reset() { buffer.clear(); }
}
