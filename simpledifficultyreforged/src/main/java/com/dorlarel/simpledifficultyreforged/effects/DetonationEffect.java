/*
 * Defines a harmful mob effect that, when m_19461_ runs on a living entity, sets off an explosion
 * centred on that entity whose strength grows with the amplifier; m_8093_ and m_6584_ both return
 * true for every input.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * handles Detonation effect
 */
public class DetonationEffect extends MobEffect {
    protected DetonationEffect() {
        // Category is HARMFUL and the colour argument is 0.
        super(MobEffectCategory.HARMFUL, 0);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @param durationRemaining/Amplifier
     */
    @Override
    public boolean m_6584_(int durationRemaining, int pAmplifier) {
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
        // Strength is the amplifier plus 3, so amplifier 0 gives 3.0 and amplifier 2 gives 5.0;
        // the entity argument is null and the interaction mode is NONE.
        pLivingEntity.m_9236_().m_255391_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), (float) pAmplifier + 3, false, Level.ExplosionInteraction.NONE);
    }
}
