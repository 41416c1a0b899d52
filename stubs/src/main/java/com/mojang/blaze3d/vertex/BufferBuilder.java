// Stand-in for Mojang's BufferBuilder (the game is not rebuilt here): keeps the vertices it is given, as the host draws nothing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    /** One finished vertex: position, colour, uv, overlay, light, normal. */
    public record Vertex(double x, double y, double z, int[] color, float u, float v, int overlay, int light, float[] normal) {
    }

    public final List<Vertex> vertices = new ArrayList<>();
    private double x, y, z;
    private int[] color;
    private float u, v, nx, ny, nz;
    private int overlay, light;

    public VertexConsumer m_5483_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; return this; }

    public VertexConsumer m_6122_(int r, int g, int b, int a) { color = new int[]{r, g, b, a}; return this; }

    public VertexConsumer m_7421_(float u, float v) { this.u = u; this.v = v; return this; }

    public VertexConsumer m_86008_(int overlay) { this.overlay = overlay; return this; }

    public VertexConsumer m_85969_(int light) { this.light = light; return this; }

    public VertexConsumer m_5601_(float x, float y, float z) { nx = x; ny = y; nz = z; return this; }

    public void m_5752_() { vertices.add(new Vertex(x, y, z, color, u, v, overlay, light, new float[]{nx, ny, nz})); }
}
