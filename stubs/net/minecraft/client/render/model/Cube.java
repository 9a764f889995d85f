// Stand-in of the game engine: Cube, a box of a model built of six Polygons, placed at its rotation point.
package net.minecraft.client.render.model;

import net.minecraft.client.render.Polygon;
import net.minecraft.client.render.Vertex;
import net.minecraft.client.render.tessellator.Tessellator;
import org.lwjgl.opengl.GL11;

public class Cube {
    /** Faces -z, +z, -x, +x, +y, -y, each with the corners top-right, top-left, bottom-left, bottom-right seen from outside. */
    private static final int[][] FACES = {{2, 3, 1, 0}, {7, 6, 4, 5}, {6, 2, 0, 4}, {3, 7, 5, 1}, {3, 2, 6, 7}, {0, 1, 5, 4}};
    public final Vertex[] corners = new Vertex[8];
    public final Polygon[] faces = new Polygon[6];
    public float rotationPointX, rotationPointY, rotationPointZ, rotateAngleX, rotateAngleY, rotateAngleZ;

    /**
     * A w x h x d box at (x, y, z) whose texture net starts at pixel (u, v): the +y and -y faces in the
     * row above, then -x, -z, +x, +z side by side; mirror flips every face's texture left to right.
     */
    public Cube(int u, int v, float x, float y, float z, int w, int h, int d, boolean mirror, int texWidth, int texHeight) {
        for (int i = 0; i < 8; i++)
            corners[i] = new Vertex((i & 1) == 0 ? x : x + w, (i & 2) == 0 ? y : y + h, (i & 4) == 0 ? z : z + d, 0, 0);
        int[][] rects = {{u + d, v + d, u + d + w}, {u + d + w + d, v + d, u + d + w + d + w}, {u, v + d, u + d},
                {u + d + w, v + d, u + d + w + d}, {u + d, v, u + d + w}, {u + d + w, v, u + d + w + w}};
        for (int f = 0; f < 6; f++) {
            Vertex[] vs = new Vertex[4];
            for (int i = 0; i < 4; i++) vs[i] = corners[FACES[f][i]];
            int bottom = f < 4 ? rects[f][1] + h : rects[f][1] + d;
            faces[f] = new Polygon(vs, rects[f][0], rects[f][1], rects[f][2], bottom, texWidth, texHeight);
            if (mirror) faces[f].mirrorU();
        }
    }

    public void setRotationPoint(float x, float y, float z) { rotationPointX = x; rotationPointY = y; rotationPointZ = z; }

    /** Moves (and turns, angles in radians) the current matrix into this cube's frame. */
    public void translateTo(float scale) {
        GL11.glTranslatef(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
        if (rotateAngleZ != 0) GL11.glRotatef((float) Math.toDegrees(rotateAngleZ), 0, 0, 1);
        if (rotateAngleY != 0) GL11.glRotatef((float) Math.toDegrees(rotateAngleY), 0, 1, 0);
        if (rotateAngleX != 0) GL11.glRotatef((float) Math.toDegrees(rotateAngleX), 1, 0, 0);
    }

    public void render(float scale) {
        GL11.glPushMatrix();
        translateTo(scale);
        for (Polygon face : faces) face.render(Tessellator.instance, scale);
        GL11.glPopMatrix();
    }
}
