/*
 * While m_20069_ and m_20077_ are both false and f_19862_ is set, each tick rewrites the entity's
 * motion through m_20334_. It keeps the first and third components of the m_20184_ vector and
 * replaces the middle one.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ClimbEffect extends MobEffect {
    public ClimbEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity entity, int amplifier) {
        if (!entity.m_20069_() && !entity.m_20077_() && entity.f_19862_) {
            final Vec3 motion = entity.m_20184_();
            if(entity.m_6144_()){
                // When m_6144_ is true, the middle component is set to 0 rather than 0.25.
                entity.m_20334_(motion.f_82479_, 0, motion.f_82481_);
            }else{
                entity.m_20334_(motion.f_82479_, 0.25, motion.f_82481_);
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
