/*
 * On each tick, and again through m_19461_, it collects every effect instance on the entity whose
 * effect is HARMFUL and not in SimpleDifficultyConfig.cure_blacklist, then passes each one to
 * m_21195_. m_8093_ returns true, and m_6584_ allows ticks only while pDuration is above 1.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CureEffect extends MobEffect {
    public CureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
    @Override
    public boolean m_8093_() {
        return true;
    }
    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        Collection<MobEffectInstance> effects = livingEntity.m_21220_();
        // Gathered into a separate list so that m_21195_ is called only after iteration over the
        // m_21220_ collection has ended.
        ArrayList<MobEffect> toRev = new ArrayList<>();
        for(MobEffectInstance effectInstance : effects){
            MobEffectCategory category = effectInstance.m_19544_().m_19483_();
            if(category == MobEffectCategory.HARMFUL && !SimpleDifficultyConfig.cure_blacklist.contains(effectInstance.m_19544_())){
                toRev.add(effectInstance.m_19544_());
            }
        }
        for(MobEffect mobEffect : toRev){
            livingEntity.m_21195_(mobEffect);
        }
    }
    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity livingEntity, int amp, double healthBonus) {
        // Uses the same filter as m_6742_, so any change to which effects qualify has to be made
        // in both methods.
        Collection<MobEffectInstance> effects = livingEntity.m_21220_();
        ArrayList<MobEffect> toRev = new ArrayList<>();
        for(MobEffectInstance effectInstance : effects){
            MobEffectCategory category = effectInstance.m_19544_().m_19483_();
            if(category == MobEffectCategory.HARMFUL && !SimpleDifficultyConfig.cure_blacklist.contains(effectInstance.m_19544_())){
                toRev.add(effectInstance.m_19544_());
            }
        }
        for(MobEffect mobEffect : toRev){
            livingEntity.m_21195_(mobEffect);
        }
    }
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // pDuration 2 returns true, while 1 and anything below return false.
        return pDuration > 1;
    }
}
