/*
 * On ticks chosen by m_6584_, it raises the m_41773_ value of the stack from m_21205_ and of the
 * four armor slots by an amount taken from Mth.m_14045_. Any stack whose m_41768_ is false is
 * skipped. Higher amplifiers make ticks more frequent and also change the first argument used for
 * that amount.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class CorrosionEffect extends MobEffect {
    public CorrosionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity livingEntity, int pAmplifier) {
        ItemStack hand = livingEntity.m_21205_();
        ItemStack head = livingEntity.m_6844_(EquipmentSlot.HEAD);
        ItemStack body = livingEntity.m_6844_(EquipmentSlot.CHEST);
        ItemStack leg = livingEntity.m_6844_(EquipmentSlot.LEGS);
        ItemStack foot = livingEntity.m_6844_(EquipmentSlot.FEET);
        if(hand.m_41768_()){
            // Each slot passes pAmplifier - 20 with bounds 1 and 256 to Mth.m_14045_. At amplifier
            // 2 the first argument is -18, well below the lower bound.
            hand.m_41721_(hand.m_41773_() + Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if(body.m_41768_()){
            body.m_41721_(body.m_41773_() + Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if(leg.m_41768_()){
            leg.m_41721_(leg.m_41773_() + Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if(foot.m_41768_()){
            foot.m_41721_(foot.m_41773_() + Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if(head.m_41768_()){
            head.m_41721_(head.m_41773_() + Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Higher amplifiers tick more often
        int interval = 50 >> pAmplifier;
        // 50 >> pAmplifier halves the interval per level: 50, 25, 12, 6, 3 and 1 for amplifiers 0
        // to 5, then 0 for 6 through 31, where the else branch returns true on every call. Java
        // uses only the low five bits of the shift count, so amplifier 32 gives 50 again.
        if (interval > 0) {
            // True when pDuration is a multiple of the interval; for example, pDuration 100 with
            // interval 25 passes.
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }
}
