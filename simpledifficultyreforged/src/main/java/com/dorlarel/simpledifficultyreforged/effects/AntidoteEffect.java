/*
 * On each tick it reads the entity's effect instances from m_21220_, keeps those whose m_19544_
 * value is listed in SimpleDifficultyConfig.antidote_effects, and passes each one it keeps to
 * m_21195_. m_6584_ returns true for every duration and amplifier, so nothing here limits how
 * often this runs.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class AntidoteEffect extends MobEffect {
    public AntidoteEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        Collection<MobEffectInstance> effects = livingEntity.m_21220_();
        // Matches are gathered here first and passed to m_21195_ only after the loop over the
        // m_21220_ collection has finished.
        ArrayList<MobEffect> toRev = new ArrayList<>();
        for(MobEffectInstance effectInstance : effects) {
            if(SimpleDifficultyConfig.antidote_effects.contains(effectInstance.m_19544_())){
                toRev.add(effectInstance.m_19544_());
            }
        }
        for(MobEffect mobEffect : toRev){
            livingEntity.m_21195_(mobEffect);
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
