/*
 * A neutral effect that pushes players sideways with a slowly growing horizontal vector. m_6584_
 * picks a new random direction whenever the duration is a multiple of 40, and it lets m_6742_ run
 * only for amplifiers above 1. m_6742_ then scales the vector and applies it to the player. Only
 * one instance is registered, so the direction field is shared by every affected player, and
 * random is shared statically.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import java.util.Random;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class UnbalancedEffect extends MobEffect {
    private Vec3 direction = Vec3.f_82478_;

    private static Random random = new Random();

    protected UnbalancedEffect() {
        super(MobEffectCategory.NEUTRAL, 0xFF8000);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof Player player) {
            // Each applied tick multiplies x and z by 1.02, so a 0.025 push grows to about 0.055
            // after 40 ticks, when it is replaced.
            direction = direction.m_82542_(1.02, 1, 1.02);
            player.m_5997_(direction.f_82479_, 0, direction.f_82481_);
            player.f_19864_ = true;
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Pick a new random horizontal push direction every 40 ticks
        int remanent = duration % 40;
        if (remanent == 0) {
            double angle = random.nextDouble() * Math.PI * 2d;
            double strength = 0.025d;
            direction = new Vec3(Math.cos(angle) * strength, 0, Math.sin(angle) * strength);
        }
        // The direction is re-rolled even when the amplifier is 0 or 1, but the push itself is
        // applied only for amplifier 2 and above.
        return amplifier > 1;
    }
}
