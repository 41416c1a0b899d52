package com.dorlarel.simpledifficultyreforged.effects;

import java.util.Collections;

import net.minecraft.core.NonNullList;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * handles Disorganization effect
 */
public class DisorganizationEffect extends MobEffect {

    public DisorganizationEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @param pLivingEntity
     * @param pAmplifier
     */
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {

        // Only players are affected; any other living entity is left alone.
        if (pLivingEntity instanceof Player player) {
            if (!player.m_150109_().m_7983_()) {
                // The backing list is shuffled in place. The loop then writes slots 0-35 back
                // through the inventory's own setter rather than leaving the change only in the raw
                // list. The list must hold at least 36 entries or get(i) throws.
                NonNullList<ItemStack> items = player.m_150109_().f_35974_;
                Collections.shuffle(items);
                Inventory inventory = player.m_150109_();
                for (int i = 0; i < 36; i++) {
                    inventory.m_6836_(i, items.get(i));
                }
            }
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
