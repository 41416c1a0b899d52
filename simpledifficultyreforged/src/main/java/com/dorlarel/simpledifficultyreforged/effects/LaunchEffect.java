/*
 * Mob effect that, when m_19461_ runs, adds an upward push to the target entity that grows with
 * the amplifier.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * handles Launch effect
 */
public class LaunchEffect extends MobEffect {
    public LaunchEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @param pSource         Nullable
     * @param pIndirectSource Nullable
     * @param pLivingEntity
     * @param pAmplifier
     */
    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        // Vertical push is (amplifier + 1) × 1.5, so amplifier 0 adds 1.5 and amplifier 2 adds
        // 4.5; the horizontal parts are zero.
        pLivingEntity.m_246865_(new Vec3(0, (pAmplifier + 1) * 1.5, 0));
        // f_19864_ is set to true straight after the push is added and is not cleared here.
        pLivingEntity.f_19864_ = true;
    }

    /**
     * {@inheritDoc}
     *
     * @param remainingDuration/Amplifier
     */
    @Override
    public boolean m_6584_(int remainingDuration, int pAmplifier) {
        return true;
    }
}
