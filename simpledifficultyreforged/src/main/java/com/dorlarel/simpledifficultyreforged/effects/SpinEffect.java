package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Turns the entity around while it lasts: 10 degrees of yaw per tick per level, so amplifier 0
 * makes a full turn every 36 ticks and amplifier 1 every 18.
 */
public class SpinEffect extends MobEffect {
    public SpinEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        float yaw = (entity.m_146908_() + 10.0F * (amplifier + 1)) % 360.0F;
        entity.m_146922_(yaw);
        entity.m_5616_(yaw);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
