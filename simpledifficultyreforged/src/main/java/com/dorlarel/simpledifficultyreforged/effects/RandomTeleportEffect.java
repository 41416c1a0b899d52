/*
 * Neutral mob effect that, when m_19461_ runs on the server side, tries up to 16 random
 * destinations near the entity. Each try goes through the Forge chorus-fruit teleport event, so a
 * listener can cancel or redirect it. The first destination that m_20984_ accepts plays a sound at
 * the old spot and at the entity, then the method stops.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

/**
 * handles Random Teleportation effect
 */
public class RandomTeleportEffect extends MobEffect {
    public RandomTeleportEffect() {
        super(MobEffectCategory.NEUTRAL, 52377);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @param pSource         Nullable
     * @param pIndirectSource Nullable not actually used
     * @param pLivingEntity
     * @param pAmplifier      unused
     */
    @Override
    public void m_19461_(@Nullable Entity pSource, @Nullable Entity pIndirectSource, LivingEntity pLivingEntity, int pAmplifier, double pHealth) {
        // On the client side nothing happens.
        if (!pLivingEntity.m_9236_().m_5776_()) {
            Level level = pLivingEntity.m_9236_();
            // The starting position is saved so the sound below plays where the entity was before
            // it moved.
            double x = pLivingEntity.m_20185_();
            double y = pLivingEntity.m_20186_();
            double z = pLivingEntity.m_20189_();


            for (int attempt = 0; attempt < 16; ++attempt) {
                // The horizontal offset is (random − 0.5) × 16, somewhere from −8 to +8 on each
                // axis.
                double targetX = pLivingEntity.m_20185_() + (pLivingEntity.m_217043_().m_188500_() - 0.5D) * 16;
                // The vertical offset runs from −8 to +7 and is clamped between m_141937_ and
                // m_141937_ plus m_143344_ minus 1.
                double targetY = Mth.m_14008_(pLivingEntity.m_20186_() + (pLivingEntity.m_217043_().m_188503_(16) - 8), level.m_141937_(), level.m_141937_() + ((ServerLevel) level).m_143344_() - 1);
                double targetZ = pLivingEntity.m_20189_() + (pLivingEntity.m_217043_().m_188500_() - 0.5D) * 16;
                // If m_20159_ is true, m_8127_ is called before each try.
                if (pLivingEntity.m_20159_()) {
                    pLivingEntity.m_8127_();
                }

                // The game event is emitted on every try, including tries that later fail.
                level.m_214171_(GameEvent.f_238175_, pLivingEntity.m_20182_(), GameEvent.Context.m_223717_(pLivingEntity));
                EntityTeleportEvent.ChorusFruit event = ForgeEventFactory.onChorusFruitTeleport(pLivingEntity, targetX, targetY, targetZ);
                // A cancelled event ends the whole effect, not just this try.
                if (event.isCanceled()) return;

                // The event's target is used, not targetX-targetZ, so any redirect set by a
                // listener takes effect.
                if (pLivingEntity.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true)) {
                    SoundEvent soundevent = SoundEvents.f_11852_;
                    level.m_6263_(null, x, y, z, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
                    pLivingEntity.m_5496_(soundevent, 1.0F, 1.0F);
                    // Returning after the first success means at most one teleport per call.
                    return;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param durationRemaining/amplifer
     */
    @Override
    public boolean m_6584_(int durationRemaining, int pAmplifier) {
        return true;
    }
}
