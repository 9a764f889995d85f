// Stand-in of the game engine: GLAllocation, GL texture names.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class GLAllocation {
    public static void deleteTexture(int id) { GL11.glDeleteTextures(id); }
    public static int generateTexture() { return GL11.glGenTextures(); }
}
