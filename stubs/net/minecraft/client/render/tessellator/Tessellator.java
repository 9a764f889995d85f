// Stand-in of the game engine: Tessellator, collects a batch of quad vertices (with normal, colour, lightmap) and draws it with GL.
package net.minecraft.client.render.tessellator;

import org.lwjgl.opengl.GL11;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static Tessellator instance = new Tessellator();

    public record Vertex(double x, double y, double z, double u, double v, float nx, float ny, float nz, float r, float g, float b, int lightmap) { }

    /** The current batch; the last one stays readable after draw() until the next startDrawingQuads(). */
    public final List<Vertex> vertices = new ArrayList<>();
    public boolean isDrawing;
    /** A colour is sent only in a batch where one was set; else the GL colour stays. */
    private boolean hasColor;
    private float nx, ny, nz, r = 1, g = 1, b = 1;
    private int lightmap;

    public void startDrawingQuads() {
        vertices.clear();
        isDrawing = true;
        hasColor = false;
    }

    public void setNormal(float x, float y, float z) { nx = x; ny = y; nz = z; }
    public void setColorOpaque_F(float r, float g, float b) { this.r = r; this.g = g; this.b = b; hasColor = true; }
    public void setLightmapCoord(int coord) { lightmap = coord; }
    public void addVertexWithUV(double x, double y, double z, double u, double v) { vertices.add(new Vertex(x, y, z, u, v, nx, ny, nz, r, g, b, lightmap)); }

    public void draw() {
        if (!isDrawing) throw new IllegalStateException("Not tessellating");
        isDrawing = false;
        GL11.glBegin(GL11.GL_QUADS);
        for (Vertex v : vertices) {
            GL11.glNormal3f(v.nx, v.ny, v.nz);
            if (hasColor) GL11.glColor3f(v.r, v.g, v.b);
            GL11.glTexCoord2d(v.u, v.v);
            GL11.glVertex3d(v.x, v.y, v.z);
        }
        GL11.glEnd();
    }
}
