/*
 * Checks the quads a Cube builds. Each face renders four vertices, with positions scaled by the
 * render argument and the face's outward normal. The -z face's UVs cover its pixel rectangle on
 * the texture net, drawn in slightly. Faces share corner positions but keep their own vertex
 * objects. Mirroring reorders the u values, and flipNormal reverses a face's normal.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.model.Cube;
import net.minecraft.client.render.tessellator.Tessellator;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PolygonTest {
    @Test
    void cubeFacesMapTheirPixelRectanglesAndDrawWithOutwardNormals() {
        Minecraft.createGLContext();
        // A 2x4x6 box whose texture net starts at (0, 0) on a 64x32 texture.
        Cube cube = new Cube(0, 0, 0, 0, 0, 2, 4, 6, false, 64, 32);
        Tessellator t = Tessellator.instance;
        // These are the expected normals in face order -z, +z, -x, +x, +y, -y, so index f here
        // matches cube.faces[f].
        float[][] normals = {{0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}, {0, 1, 0}, {0, -1, 0}};
        for (int f = 0; f < 6; f++) {
            cube.faces[f].render(t, 0.5F);
            Tessellator.Vertex v = t.vertices.get(0);
            assertEquals(4, t.vertices.size());
            assertArrayEquals(normals[f], new float[]{v.nx(), v.ny(), v.nz()}, 1e-6F, "face " + f);
            // The drawn x is the face's first corner position times the 0.5 passed to render.
            assertEquals(cube.faces[f].vertices[0].pos.x * 0.5, v.x(), 1e-6);
        }
        // The -z face's rectangle runs from (6, 6) to (8, 10), pulled in by the fixed insets.
        Vertex[] front = cube.faces[0].vertices;
        // The u edges 6/64 and 8/64 move inward by 0.0015625, a tenth of a pixel at width 64. The
        // v edges 6/32 and 10/32 move by 0.003125, a tenth at height 32. Vertex 0 holds the larger
        // u and smaller v, and vertex 2 the opposite corner.
        assertEquals(List.of(8 / 64F - 0.0015625F, 6 / 32F + 0.003125F, 6 / 64F + 0.0015625F, 10 / 32F - 0.003125F), List.of(front[0].u, front[0].v, front[2].u, front[2].v));
        assertSame(front[0].pos, cube.faces[4].vertices[1].pos, "faces share corners, not UVs");
        assertNotSame(front[0], cube.faces[4].vertices[1]);
        Vertex[] mirrored = new Cube(0, 0, 0, 0, 0, 2, 4, 6, true, 64, 32).faces[0].vertices;
        // Mirroring swaps u between left and right: vertex 0 takes the unmirrored vertex 1's u,
        // vertex 1 takes vertex 0's, and so on.
        assertEquals(List.of(front[1].u, front[0].u, front[0].u, front[1].u), List.of(mirrored[0].u, mirrored[1].u, mirrored[2].u, mirrored[3].u));
        // flipNormal turns the -z face to point along +z, so its rendered nz becomes 1.
        cube.faces[0].flipNormal().render(t, 1);
        assertEquals(1, t.vertices.get(0).nz());
    }
}
