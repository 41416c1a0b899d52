/*
 * m_19461_ picks one effect at random from SimpleDifficultyConfig.allbeneficialeffects, using the
 * RandomSource from m_217043_, and passes a new MobEffectInstance of it to m_7292_. m_8093_ and
 * m_6584_ both return true unconditionally.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlessEffect extends MobEffect {
    public BlessEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }
    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity livingEntity, int amp, double healthBonus) {
        RandomSource random = livingEntity.m_217043_();
        // The bounds 0 and size - 1 are passed to Mth.m_216271_. With an empty list the bounds
        // become 0 and -1, and get has no valid index.
        int rnd = Mth.m_216271_(random, 0, SimpleDifficultyConfig.allbeneficialeffects.size() - 1);
        // Duration grows with the amplifier, and the amplifier carries over to the new instance:
        // amp 0 gives 1200 and amp 2 gives 3600.
        livingEntity.m_7292_(new MobEffectInstance(SimpleDifficultyConfig.allbeneficialeffects.get(rnd), 1200 * (amp + 1), amp));
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
