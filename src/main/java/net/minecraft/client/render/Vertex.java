package net.minecraft.client.render;

import net.minecraft.core.util.phys.Vec3;

/**
 * A model corner with texture coordinates. Polygons of one cube share the corner positions but
 * each face gets its own copy of the UVs through remap.
 */
public class Vertex {
    public Vec3 pos;
    public float u, v;

    public Vertex(float x, float y, float z, float u, float v) {
        this(new Vec3(x, y, z), u, v);
    }

    public Vertex(Vec3 pos, float u, float v) {
        this.pos = pos;
        this.u = u;
        this.v = v;
    }

    /**
     * A new vertex at the same position with the given UVs; this one is left unchanged.
     */
    public Vertex remap(float u, float v) {
        return new Vertex(pos, u, v);
    }
}
