/*
 * Beneficial effect that lowers the damage value of the main item and the four armour slots each
 * time the m_6584_ check passes. That check passes more often as the amplifier rises.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class RepairingEffect extends MobEffect {
    public RepairingEffect() {
        super(MobEffectCategory.BENEFICIAL, 7829367);
    }

    /**
     * {@inheritDoc}
     *
     * @param pLivingEntity
     * @param pAmplifier
     */
    @Override
    public void m_6742_(@NotNull LivingEntity pLivingEntity, int pAmplifier) {
        ItemStack hand = pLivingEntity.m_21205_();

        ItemStack head = pLivingEntity.m_6844_(EquipmentSlot.HEAD);
        ItemStack body = pLivingEntity.m_6844_(EquipmentSlot.CHEST);
        ItemStack leg = pLivingEntity.m_6844_(EquipmentSlot.LEGS);
        ItemStack foot = pLivingEntity.m_6844_(EquipmentSlot.FEET);
        // Only stacks for which m_41768_ is true are changed.
        if (hand.m_41768_()) {
            // The amount is the amplifier minus 20, clamped to 1..256, so any amplifier up to 21
            // removes 1 per call and amplifier 25 removes 5.
            hand.m_41721_(hand.m_41773_() - Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if (body.m_41768_()) {
            body.m_41721_(body.m_41773_() - Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if (leg.m_41768_()) {
            leg.m_41721_(leg.m_41773_() - Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if (foot.m_41768_()) {
            foot.m_41721_(foot.m_41773_() - Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
        if (head.m_41768_()) {
            head.m_41721_(head.m_41773_() - Mth.m_14045_(pAmplifier - 20, 1, 256));
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param durationRemaining/Amplifier
     */
    @Override
    public boolean m_6584_(int durationRemaining, int pAmplifier) {
        // The interval is 50 shifted right by the amplifier: 0 gives 50, 1 gives 25, 2 gives 12, 3
        // gives 6 and 5 gives 1.
        int interval = (50 >> pAmplifier);
        if (interval > 0) {
            return durationRemaining % interval == 0;
        }
        // From amplifier 6 upward the interval is 0, so the check passes for every duration
        // instead of dividing by zero.
        return true;
    }

}
