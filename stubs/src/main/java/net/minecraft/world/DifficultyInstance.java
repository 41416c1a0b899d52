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
        float globalFactor = 0.75F;
        float dayFactor = (float) Mth.m_14008_((dayTime - 72000.0) / 1440000.0, 0, 1) * 0.25F;
        globalFactor += dayFactor;
        float localFactor = (float) Mth.m_14008_(inhabitedTime / 3600000.0, 0, 1) * (base == Difficulty.HARD ? 1.0F : 0.75F);
        localFactor += (float) Mth.m_14008_(moonBrightness * 0.25F, 0, dayFactor);
        if (base == Difficulty.EASY) localFactor *= 0.5F;
        effectiveDifficulty = base.m_19028_() * (globalFactor + localFactor);
    }

    public float m_19056_() { return effectiveDifficulty; }
}
