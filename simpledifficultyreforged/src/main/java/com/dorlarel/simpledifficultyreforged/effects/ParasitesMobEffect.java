/*
 * Harmful effect that deals 1 damage of the PARASITES damage type at irregular intervals.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.utils.SimpleDifficultyDamageTypes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ParasitesMobEffect extends MobEffect {
    protected ParasitesMobEffect() {
        super(MobEffectCategory.HARMFUL, 16769463);
    }

    /**
     * {@inheritDoc}
     *
     * @param entity
     * @param amplifier
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The amount is 1.0 whatever the amplifier.
        entity.m_6469_(new DamageSource(SimpleDifficultyDamageTypes.PARASITES), 1.f);
    }

    /**
     * {@inheritDoc}
     *
     * @param duration/amplifier
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // A new interval from 40 to 79 is drawn on every call, so passes are irregular: duration
        // 120 passes if 40 or 60 is drawn, and fails otherwise.
        int randomInterval = 40 + (int) (Math.random() * 40.0);
        return duration % randomInterval == 0;
    }
}
