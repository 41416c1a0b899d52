// Stand-in for Minecraft's RandomSource (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    /**
     * The game returns its own seeded generator class here; this stub wraps java.util.Random
     * instead.
     */
    static RandomSource m_216335_(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public void m_188584_(long s) { r.setSeed(s); }
            public int m_188502_() { return r.nextInt(); }
            public int m_188503_(int bound) { return r.nextInt(bound); }
            public float m_188501_() { return r.nextFloat(); }
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
        };
    }

    void m_188584_(long seed);

    int m_188502_();

    int m_188503_(int bound);

    float m_188501_();

    boolean m_188499_();

    double m_188500_();

    default int m_216332_(int min, int max) { return min + m_188503_(max - min + 1); }
}
