/*
 * Beneficial effect that, while it lasts, sets a flag on a server player's m_150110_ object and
 * clears it along with a second flag when the effect is removed, calling m_6885_ after each
 * change.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FlightEffect extends MobEffect {
    public FlightEffect() {
        super(MobEffectCategory.BENEFICIAL, 5609983);
    }

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {

        if (entity instanceof ServerPlayer player) {
            // The flag is only written, and m_6885_ only called, while it is still false, so calls
            // after the first do no further work.
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
                player.m_6885_();
            }
        } else {
            // Entities that are not a ServerPlayer are left unchanged.
            return;
        }

    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        // The superclass handling runs first, before any flags are cleared.
        super.m_6386_(entity, attributes, amplifier);
        if (entity instanceof ServerPlayer) {
            // Players for whom m_7500_ or m_5833_ is true keep both flags; any other server player
            // has f_35935_ and f_35936_ set to false.
            if (!((ServerPlayer) entity).m_7500_() && !((ServerPlayer) entity).m_5833_()) {
                ((ServerPlayer) entity).m_150110_().f_35935_ = false;
                ((ServerPlayer) entity).m_150110_().f_35936_ = false;
                ((ServerPlayer) entity).m_6885_();
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
