// Stand-in of the game engine: GLAllocation.
package net.minecraft.client;

public class GLAllocation {
    public static void deleteTexture(int a) { }
    public static int generateTexture() { return 0; }
}
