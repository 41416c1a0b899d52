// Stand-in for Mojang's PoseStack (the game is not rebuilt here): only what Simple Difficulty calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {
    }

    public void m_85836_() {
        Pose last = poses.peek();
        poses.push(new Pose(new Matrix4f(last.m_252922_()), new Matrix3f(last.m_252943_())));
    }

    public void m_85849_() { poses.pop(); }

    public Pose m_85850_() { return poses.peek(); }

    public void m_252880_(float x, float y, float z) { poses.peek().m_252922_().translate(x, y, z); }

    public void m_85841_(float x, float y, float z) {
        poses.peek().m_252922_().scale(x, y, z);
        // Minecraft also flips normals on negative uniform scales and cube-root-normalizes these
        // reciprocals; this stub does neither.
        if (x != y || y != z) poses.peek().m_252943_().scale(1 / x, 1 / y, 1 / z);
    }

    public void m_252781_(Quaternionf rotation) {
        poses.peek().m_252922_().rotate(rotation);
        poses.peek().m_252943_().rotate(rotation);
    }
}
