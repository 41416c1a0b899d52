// Stand-in for Minecraft's Mth (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float a) { return (float) Math.sin(a); }

    public static float m_14089_(float a) { return (float) Math.cos(a); }

    public static int m_14045_(int v, int min, int max) { return Math.min(Math.max(v, min), max); }

    public static double m_14008_(double v, double min, double max) { return Math.min(Math.max(v, min), max); }

    public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_216332_(min, max); }
}
