// Stand-in for Minecraft's DifficultyInstance (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world;

import net.minecraft.util.Mth;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long dayTime, long inhabitedTime, float moonBrightness) {
        if (base == Difficulty.PEACEFUL) {
            effectiveDifficulty = 0;
            return;
        }
        float f = 0.75F;
        float g = (float) Mth.m_14008_((dayTime - 72000.0) / 1440000.0, 0, 1) * 0.25F;
        f += g;
        float h = (float) Mth.m_14008_(inhabitedTime / 3600000.0, 0, 1) * (base == Difficulty.HARD ? 1.0F : 0.75F);
        h += (float) Mth.m_14008_(moonBrightness * 0.25F, 0, g);
        if (base == Difficulty.EASY) h *= 0.5F;
        effectiveDifficulty = base.m_19028_() * (f + h);
    }

    public float m_19056_() { return effectiveDifficulty; }
}
