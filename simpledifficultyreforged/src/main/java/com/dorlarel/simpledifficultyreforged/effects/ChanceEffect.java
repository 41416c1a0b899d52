/*
 * m_19461_ picks one effect at random from SimpleDifficultyConfig.alleffects, using the
 * RandomSource from m_217043_, and passes a new MobEffectInstance of it to m_7292_. m_8093_ and
 * m_6584_ return true in every case.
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

public class ChanceEffect extends MobEffect {
    public ChanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }
    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity livingEntity, int amp, double healthBonus) {
        RandomSource random = livingEntity.m_217043_();
        // The upper bound is size - 1, so an empty alleffects list gives get no valid index.
        int rnd = Mth.m_216271_(random, 0, SimpleDifficultyConfig.alleffects.size() - 1);
        // The duration is three times BlessEffect's: amp 0 gives 3600 and amp 1 gives 7200, and
        // the new instance keeps the same amplifier.
        livingEntity.m_7292_(new MobEffectInstance(SimpleDifficultyConfig.alleffects.get(rnd), 3600 * (amp + 1), amp));
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
