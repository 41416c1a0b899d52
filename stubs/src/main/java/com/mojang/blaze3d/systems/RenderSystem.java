// Stand-in for Mojang's RenderSystem (the game is not rebuilt here): only what Simple Difficulty calls; keeps the shader colour.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static float[] shaderColor = {1F, 1F, 1F, 1F};

    public static void enableBlend() {
    }

    public static void blendFunc(int src, int dst) {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor = new float[] {r, g, b, a};
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }
}
