/*
 * Mob effect that, when m_19461_ runs on an entity in a ServerLevel, spawns an EntityType.f_20465_
 * entity at that entity's block position; on any other level it does nothing.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;

/**
 * handles Lightning effect
 */
public class LightningEffect extends MobEffect {
    public LightningEffect(MobEffectCategory pCategory, int pColor) {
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
     * @param pIndirectSource nullable
     * @param pLivingEntity
     * @param pAmplifier      unused
     */
    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        // The pattern match both checks for a ServerLevel and binds it, since m_262496_ is given
        // that level; the amplifier and source entities are ignored.
        if (pLivingEntity.m_9236_() instanceof ServerLevel server) {
            // The position comes from m_20183_ and the spawn type is MobSpawnType.NATURAL.
            EntityType.f_20465_.m_262496_(server, pLivingEntity.m_20183_(), MobSpawnType.NATURAL);
        }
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
}
