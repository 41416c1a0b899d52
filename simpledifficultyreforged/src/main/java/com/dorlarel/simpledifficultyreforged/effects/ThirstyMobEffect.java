/*
 * A harmful effect that, on each tick allowed by m_6584_, adds exhaustion to a player's thirst
 * capability. The call happens only when player.m_9236_().m_5776_() is false, and entities that
 * are not players are ignored.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ThirstyMobEffect extends MobEffect {
    protected ThirstyMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF00);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            player.getCapability(ModCapabilities.PLAYER_THIRST, null).ifPresent((IThirst cap) -> {
                if (!player.m_9236_().m_5776_()) {
                    // Exhaustion grows linearly with the amplifier: amplifier 0 adds 4, 1 adds 8,
                    // and 2 adds 12.
                    cap.addExhaustion(player, (4 + 4 * amplifier));
                }
            });
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Higher amplifiers tick more often
        int interval = 80 >> amplifier;
        if (interval > 0) {
            return duration % interval == 0;
        } else {
            return true;
        }
    }
}
