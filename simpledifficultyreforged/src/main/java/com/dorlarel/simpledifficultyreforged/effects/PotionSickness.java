/*
 * Mob effect that, on each call, has a random chance to give its holder one effect picked from
 * SimpleDifficultyConfig.allnegativeeffects.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class PotionSickness extends MobEffect {

    public PotionSickness(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }


    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        RandomSource random = pLivingEntity.m_217043_();
        // Only a draw of exactly 1 triggers; potionsickness_chance sets the range of the draw.
        if (random.m_188503_(SimpleDifficultyConfig.potionsickness_chance) == 1) {
            // Both bounds are inclusive, so every index of the list can be chosen.
            int rnd = Mth.m_216271_(random, 0, SimpleDifficultyConfig.allnegativeeffects.size() - 1);
            // Length is 1200 × (amplifier + 1), so amplifier 1 gives 2400; the new effect keeps
            // the same amplifier.
            pLivingEntity.m_7292_(new MobEffectInstance(SimpleDifficultyConfig.allnegativeeffects.get(rnd), 1200 * (pAmplifier + 1), pAmplifier));
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
