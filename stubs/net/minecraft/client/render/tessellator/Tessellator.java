// Stand-in of the game engine: Tessellator.
package net.minecraft.client.render.tessellator;

public class Tessellator {
    public static Tessellator instance;
    public void addVertexWithUV(double a, double b, double c, double d, double e) { }
    public void draw() { }
    public void setColorOpaque_F(float a, float b, float c) { }
    public void setLightmapCoord(int a) { }
    public void setNormal(float a, float b, float c) { }
    public void startDrawingQuads() { }
}
