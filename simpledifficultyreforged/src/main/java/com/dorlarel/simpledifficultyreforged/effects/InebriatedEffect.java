/*
 * Neutral effect that, for players only, keeps a companion effect and UNBALANCED topped up at
 * length 300. SimpleDifficultyConfig.brewery_on picks the companion: the configured intoxicated
 * effect when on, MobEffects.f_19604_ when off. Both branches follow the same renewal rule, so a
 * change to one should be mirrored in the other.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class InebriatedEffect extends MobEffect {
    protected InebriatedEffect() {
        super(MobEffectCategory.NEUTRAL, 16744448);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player) {
            Player player = (Player) entity;
            if (SimpleDifficultyConfig.brewery_on) {
                // A fresh pair is given when the companion is absent, or when its m_19557_ value
                // has dropped to 100 or less; above 100 nothing is added, so the pair is renewed
                // before it runs out.
                if (!player.m_21023_(SimpleDifficultyConfig.intoxicated)) {
                    // Both new instances copy this effect's amplifier.
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyConfig.intoxicated, 300, amplifier));
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.UNBALANCED.get(), 300, amplifier));
                } else if (player.m_21124_(SimpleDifficultyConfig.intoxicated).m_19557_() <= 100) {
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyConfig.intoxicated, 300, amplifier));
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.UNBALANCED.get(), 300, amplifier));
                }
            } else {
                if (!player.m_21023_(MobEffects.f_19604_)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, amplifier));
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.UNBALANCED.get(), 300, amplifier));
                } else if (player.m_21124_(MobEffects.f_19604_).m_19557_() <= 100) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, amplifier));
                    player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.UNBALANCED.get(), 300, amplifier));
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Passes only for amplifier 2 or more and only when duration is a multiple of 20:
        // amplifier 2 at duration 400 passes, at 390 it does not, and amplifier 1 never passes.
        return amplifier > 1 && duration % 20 == 0;
    }
}
