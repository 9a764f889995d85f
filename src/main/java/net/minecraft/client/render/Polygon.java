/*
 * Holds a four-corner face for model rendering and draws it as one quad through the Tessellator.
 * The texture-rectangle constructor assigns UVs so that vertices 0 and 3 sit at maxU, 1 and 2 at
 * minU, 0 and 1 at minV, and 2 and 3 at maxV. mirrorU and mirrorV rely on that layout to swap the
 * texture edges in place.
 */
package net.minecraft.client.render;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.util.phys.Vec3;

public class Polygon {
    public Vertex[] vertices;
    public int vertexCount;
    public boolean flipNormal = false;

    public Polygon(Vertex[] vertices) {
        this.vertices = vertices;
        vertexCount = vertices.length;
    }

    /**
     * Pixel bounds become UVs inset by a small margin; for example, with texWidth 64, minU 0 and
     * maxU 8, vertex 0 gets u 8/64 - 0.0015625 = 0.1234375 and vertex 1 gets 0.0015625. The
     * remapped vertices are written back into the same array that this(vertices) stored.
     */
    public Polygon(Vertex[] vertices, int minU, int minV, int maxU, int maxV, int texWidth, int texHeight) {
        this(vertices);
        float offsetU = 0.0015625F;
        float offsetV = 0.003125F;
        vertices[0] = vertices[0].remap((float) maxU / texWidth - offsetU, (float) minV / texHeight + offsetV);
        vertices[1] = vertices[1].remap((float) minU / texWidth + offsetU, (float) minV / texHeight + offsetV);
        vertices[2] = vertices[2].remap((float) minU / texWidth + offsetU, (float) maxV / texHeight - offsetV);
        vertices[3] = vertices[3].remap((float) maxU / texWidth - offsetU, (float) maxV / texHeight - offsetV);
    }

    public void mirrorU() {
        // This reads the current edges from vertices 1 and 0, so it mirrors correctly only when
        // they still hold the min/max layout the constructor sets.
        float minU = vertices[1].u;
        float maxU = vertices[0].u;
        vertices[0].u = minU;
        vertices[1].u = maxU;
        vertices[2].u = maxU;
        vertices[3].u = minU;
    }

    public void mirrorV() {
        float minV = vertices[1].v;
        float maxV = vertices[2].v;
        vertices[0].v = maxV;
        vertices[1].v = maxV;
        vertices[2].v = minV;
        vertices[3].v = minV;
    }

    public void render(Tessellator tessellator, float scale) {
        Vec3 toV0 = vertices[1].pos.vectorTo(vertices[0].pos);
        Vec3 toV2 = vertices[1].pos.vectorTo(vertices[2].pos);
        // The normal is (v2 - v1) × (v0 - v1), normalized, so it follows the vertex winding order.
        Vec3 normal = toV2.crossProduct(toV0).normalize();
        tessellator.startDrawingQuads();
        if (flipNormal) {
            tessellator.setNormal(-(float) normal.x, -(float) normal.y, -(float) normal.z);
        } else {
            tessellator.setNormal((float) normal.x, (float) normal.y, (float) normal.z);
        }

        // Only the first four vertices are drawn, whatever vertexCount holds; positions are
        // multiplied by scale, but UVs are not.
        for (int i = 0; i < 4; i++) {
            Vertex vertex = vertices[i];
            tessellator.addVertexWithUV((float) vertex.pos.x * scale, (float) vertex.pos.y * scale, (float) vertex.pos.z * scale, vertex.u, vertex.v);
        }

        tessellator.draw();
    }

    /**
     * Only the normal sent to the tessellator is negated; vertex order and winding are unchanged.
     * The method returns this so it can be chained after construction.
     */
    public Polygon flipNormal() {
        flipNormal = true;
        return this;
    }
}
