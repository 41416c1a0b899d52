/*
 * Calls m_20254_(1) on the entity on every tick, since m_6584_ returns true for any duration and
 * amplifier; the argument does not depend on pAmplifier.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CombustionEffect extends MobEffect {
    public CombustionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        livingEntity.m_20254_(1);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
