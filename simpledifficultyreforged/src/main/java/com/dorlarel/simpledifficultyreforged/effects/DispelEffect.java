/*
 * Defines a mob effect that, when m_19461_ runs on a living entity, removes each active effect
 * whose type passes the m_19486_ check and leaves the rest in place; category and colour come from
 * the caller.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * handles Dispel effect
 */
public class DispelEffect extends MobEffect {
    public DispelEffect(MobEffectCategory pCategory, int pColor) {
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
        Collection<MobEffectInstance> effects = pLivingEntity.m_21220_();
        // Matching effects are gathered into a separate list first and removed in a second loop,
        // so the collection being walked is not changed during its own iteration.
        ArrayList<MobEffect> toRev = new ArrayList<>();
        for (MobEffectInstance eff : effects) {
            // Only this test picks what is removed; the source entities, amplifier and health
            // arguments play no part.
            if (eff.m_19544_().m_19486_())
                toRev.add(eff.m_19544_());
        }
        for (MobEffect mobEffect : toRev) {
            pLivingEntity.m_21195_(mobEffect);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param remainingDuration/Amplifer
     */
    @Override
    public boolean m_6584_(int remainingDuration, int pAmplifier) {
        return true;
    }
}
