package net.minecraft.client.render;

import net.minecraft.core.util.phys.Vec3;

public class Vertex {
    public Vec3 pos;
    public float u, v;
    public Vertex remap(float a, float b) { return this; }
}
